/*
 * Drives paging for the explore list by reading the view model's state and, when more pages
 * remain, moving the page index forward before starting the next fetch.
 */
package explore.stocks.ui

import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState

class ExploreStocksPagination(
    private val activity: ExploreStocksListActivity
) : ConfigurableLoadMoreListener(2) {

    /**
     * An Idle state means a fetch is running, because the state observer shows the loader on Idle.
     */
    override fun isLoading() = activity.viewModel.stateLiveData.value is UiState.Idle

    override fun loadMore() {
        with(activity) {
            if (viewModel.hasMore) {
                // The index is raised before the fetch so that the fetch requests the next page.
                viewModel.pageIndex++
                if (viewModel.isForeign)
                    viewModel.fetchForeignStocks()
                else
                    viewModel.fetchStocks()
            }
        }
    }
}
