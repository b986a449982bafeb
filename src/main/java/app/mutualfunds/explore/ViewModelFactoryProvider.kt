/*
 * Creates a new FundDetailViewModel from the host activity's application on every call.
 */
package app.mutualfunds.explore

class ViewModelFactoryProvider(val fragment: ExploreCtaBottomSheet): Function0<FundDetailViewModel> {
    override fun invoke(): FundDetailViewModel = FundDetailViewModel(fragment.requireActivity().application)
}
