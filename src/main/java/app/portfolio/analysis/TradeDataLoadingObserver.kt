/*
 * Loads more trade data through the fragment's view model only when the value is true; false and
 * null do nothing.
 */
package app.portfolio.analysis

class TradeDataLoadingObserver(private val portfolioTabsFragment: PortfolioTabsFragment) : Function1<Boolean?, Unit> {
    override fun invoke(first: Boolean?) {
        when (first) {
            true -> portfolioTabsFragment.viewModel.loadMoreTradeData()
            false -> {}
            null -> {}
        }
    }
}
