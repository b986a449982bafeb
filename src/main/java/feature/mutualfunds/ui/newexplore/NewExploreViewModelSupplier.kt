package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

/**
 * Builds the fund detail view model of [activity] on the activity's application; runs only when
 * the provider holds no FundDetailViewModel for the activity yet.
 */
class NewExploreViewModelSupplier(
    private val activity: NewExploreActivity
) : () -> FundDetailViewModel {
    override fun invoke(): FundDetailViewModel = FundDetailViewModel(activity.application)
}
