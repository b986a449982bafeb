/*
 * Paging callbacks that use the portfolio view model when the fragment type is 0 and the broker
 * analysis view model for any other type. isLoading reports the current list state. loadMore
 * increments the page number before requesting with false, so that request sees the new page. It
 * does this only while more pages remain and no load is running.
 */
package trades.list

import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState

class TradeListPaginator(private val fragment: TradeListFragment) :
    ConfigurableLoadMoreListener(2) {

    override fun isLoading(): Boolean {
        return if (fragment.getType() == 0) {
            fragment.viewModel.tradeListState.value is UiState.Idle
        } else {
            fragment.brokerAnalysisViewModel.tradeList.value is UiState.Idle
        }
    }

    override fun loadMore() {
        if (fragment.getType() == 0) {
            fragment.viewModel.run {
                // The trade list state is Idle while a page load runs (see isLoading above).
                if (hasMorePages && (tradeListState.value is UiState.Idle).not()) {
                    pageNumber++
                    getPortfolioTradeList(false)
                }
            }
        } else {
            fragment.brokerAnalysisViewModel.run {
                if (hasMorePages && loading.not()) {
                    page++
                    getBrokerTradeList(false)
                }
            }
        }
    }
}
