/*
 * Builds a StockDetailPageTabViewModel from the fragment's application, and throws if the fragment
 * has no activity yet.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

class StockDetailViewModelFactory2(val fragment: StockDetailTabFragment): Function0<StockDetailPageTabViewModel> {
    override fun invoke() =
        StockDetailPageTabViewModel(
            fragment.requireActivity().application
        )
}
