package feature.mutualfunds.ui.newexplore

import app.mutualfunds.explore.FundDetailViewModel

/** Builds the fund detail view model a detail tab shares, with the host activity's application. */
class FragmentViewModelFactoryProvider(private val fragment: ExploreFundDetailTabFragment) : () -> FundDetailViewModel {
    override fun invoke(): FundDetailViewModel = FundDetailViewModel(fragment.requireActivity().application)
}
