/*
 * Pages through search results by raising the view model's page number and fetching from the
 * foreign or domestic stock source, but only while the view model reports more pages.
 */
package app.investments.search

import app.cards.ConfigurableLoadMoreListener
import app.resource.UiState
import com.raltanex.common.investments.explore.search.SearchStocksActivity

internal class SearchLoadMoreTrigger(private val activity: SearchStocksActivity) :
    ConfigurableLoadMoreListener(2) {

    /**
     * An Idle results state is reported as a load already in progress.
     */
    override fun isLoading(): Boolean =
        activity.viewModel.results.value is UiState.Idle

    override fun loadMore() {
        val viewModel = activity.viewModel
        if (viewModel.hasMore) {
            viewModel.page += 1
            if (viewModel.isForeign)
                viewModel.fetchForeignStocks()
            else
                viewModel.fetchStocks()
        }
    }
}
