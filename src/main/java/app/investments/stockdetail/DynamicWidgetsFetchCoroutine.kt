/*
 * Restarts a batch of widget-data fetches for one stock symbol: each call cancels whatever scope
 * the loader still holds, installs a fresh scope on the loader's IO dispatcher, and launches one
 * fetch each for the current stock, every non-null watchlist item and the secondary stock, all
 * with the same query parameters. It returns once they are launched, not when they finish.
 */
package app.investments.stockdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DynamicWidgetsFetchCoroutine(private val loader: GetStockDetailWidgetsUseCase,private val stockSymbol: String, private val params: Map<String,Any>, private val position: Int?) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        // Cancel fetches still running from an earlier call and start over in a fresh scope
        loader.scope?.cancel()
        loader.scope = null
        loader.scope = CoroutineScope(loader.ioDispatcher)

        loader.repository.getCurrentStock()?.let {
            loader.scope?.launch {
                loader.fetchStockDetailWidgetData(6, it, stockSymbol, additionQueryParam = params)
            }
        }
        loader.repository.getWatchlistItems()?.forEach {
            if (it != null) {
                loader.scope?.launch {
                    // Only the watchlist fetches carry the position; a null position is passed
                    // through unchanged.
                    loader.fetchStockDetailWidgetData(5, it, stockSymbol, position = position, additionQueryParam = params)
                }
            }
        }

        loader.repository.getSecondaryStock()?.let {
            loader.scope?.launch {
                loader.fetchStockDetailWidgetData(7, it, stockSymbol, additionQueryParam = params)
            }
        }

        // Runs right after the launches, so results may still be pending; yields null when no
        // callback is set.
        return loader.callback?.onResult(5)
    }
}
