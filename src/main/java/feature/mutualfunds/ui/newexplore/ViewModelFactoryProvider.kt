/*
 * Builds a FundDetailViewModel from the activity's Application when invoked as a no-argument
 * factory function.
 */
package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

class ViewModelFactoryProvider(private val activity: NewExploreActivity): Function0<FundDetailViewModel> {
    override fun invoke(): FundDetailViewModel {
        return FundDetailViewModel(activity.application)
    }
}
