package trades.list

import androidx.lifecycle.viewModelScope
import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState
import kotlinx.coroutines.launch

/**
 * The value 2 goes to the load-more base. Type 0 uses the portfolio view model; other types use
 * the broker analysis one.
 */
class TradeListPaginator(private val fragment: TradeListFragment) :
    ConfigurableLoadMoreListener(2) {

    override fun isLoading(): Boolean {
        return if (fragment.type == 0) {
            fragment.viewModel.tradeListState.value is UiState.Idle
        } else {
            fragment.brokerAnalysisViewModel.tradeList.value is UiState.Idle
        }
    }

    /**
     * The page number advances only when more pages exist and no load is running, so repeated
     * scroll calls don't skip pages.
     */
    override fun loadMore() {
        if (fragment.type == 0) {
            fragment.viewModel.run {
                if (hasMorePages && isLoading.not()) {
                    pageNumber++
                    viewModelScope.launch {
                        loadNextTradePage()
                    }
                }
            }
        } else {
            fragment.brokerAnalysisViewModel.run {
                if (hasMorePages && loading.not()) {
                    page++
                    loadBrokerTradeList(false)
                }
            }
        }
    }
}
