package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

/** Builds the fund detail screen's view model with the host activity's application. */
class FundDetailViewModelCreator(private val fragment: MutualFundDetailFragment) : () -> FundDetailViewModel {
    override fun invoke(): FundDetailViewModel = FundDetailViewModel(fragment.requireActivity().application)
}
