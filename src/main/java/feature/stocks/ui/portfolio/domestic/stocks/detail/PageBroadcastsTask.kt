/*
 * Publishes each listen entry from a successful response's broadcasts to the view model, then
 * stores the broadcasts object as its session store.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.core.rest.data.Result
import feature.stocks.models.response.StockDetailPageResponse

class PageBroadcastsTask(
    private val viewModel: StockDetailPageViewModel,
    private val result: Result<StockDetailPageResponse>,
) {

    suspend fun run() {
        val response = result as Result.Success
        val data = response.data.data
        val broadCasts = data?.broadCasts
        broadCasts?.listen?.forEach {
            viewModel.broadcastEvents.setValue(it)
        }
        // This is assigned even when broadCasts is null, which replaces any earlier store with
        // null.
        viewModel.sessionStore = broadCasts
    }

}
