/*
 * Starts background loads of widget data for up to three sources read from the use case's
 * repository: the current stock, each watchlist item and the secondary stock. Only entries whose
 * loadable type matches DYNAMIC or LAZY are loaded. Every load runs in a fresh coroutine scope
 * stored on the use case, so a new call cancels the loads still running from the previous one.
 * Each load gets the same stock code and its own copy of the query parameters. The view update is
 * requested without waiting for any load to finish.
 */
package app.investments.stockdetail

import app.config.LoadableType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FetchDynamicWidgets(
    private val useCase: GetStockDetailWidgetsUseCase,
    private val stockCode: String,
    private val queryParams: Map<String, Any?>)  {

    fun fetchStockDetailDynamicWidgetsIfAny() {

        // Cancelling the old scope stops its unfinished children, so loads from an earlier call
        // don't keep running alongside the new ones.
        useCase.scope?.cancel()

        useCase.scope = null
        // The new scope runs on the use case's IO dispatcher, and every launch below goes through
        // it.
        useCase.scope = CoroutineScope(useCase.ioDispatcher)

        val repository = useCase.repository

        val currentStock = repository.getCurrentStock()

        if (currentStock != null) {
            // The type is matched ignoring case; a null current stock or any other type launches
            // nothing.
            if (LoadableType.DYNAMIC.value.equals(
                    currentStock.loadableType,
                    true
                )
                || LoadableType.LAZY.value.equals(
                    currentStock.loadableType,
                    true
                )
            ) {
                // launch a new coroutine in background and continue
                useCase.scope?.launch {
                    // The first argument is 6 here, 5 for watchlist items and 7 for the secondary
                    // stock. Apart from the item itself, it is the only argument that differs
                    // among the three kinds of load.
                    useCase.fetchStockDetailWidgetData(
                        6,
                        currentStock,
                        stockCode,
                        commonProperties = queryParams.toMap<String?, Any?>()
                    )
                }
            }
        }

        val watchlist = repository.getWatchlistItems()

        if (watchlist != null) {
            // Null entries are skipped, and each matching item gets its own coroutine, so the
            // items load concurrently.
            for (item in watchlist) {
                if (item != null && (LoadableType.DYNAMIC.value.equals(
                        item.loadableType,
                        true
                    )
                            || LoadableType.LAZY.value.equals(
                        item.loadableType,
                        true
                    ))
                ) {
                    // launch a new coroutine in background and continue
                    useCase.scope?.launch {
                        useCase.fetchStockDetailWidgetData(
                            5,
                            item,
                            stockCode,
                            commonProperties = queryParams.toMap<String?, Any?>()
                        )
                    }
                }
            }
        }

        val secondaryStock = repository.getSecondaryStock()
        if (secondaryStock != null) {
            if (LoadableType.DYNAMIC.value.equals(
                    secondaryStock.loadableType,
                    true
                )
                || LoadableType.LAZY.value.equals(
                    secondaryStock.loadableType,
                    true
                )
            ) {
                // launch a new coroutine in background and continue
                useCase.scope?.launch {
                    useCase.fetchStockDetailWidgetData(
                        7,
                        secondaryStock,
                        stockCode,
                        commonProperties = queryParams.toMap<String?, Any?>()
                    )
                }
            }
        }

        // This runs right after the launches and before any fetch has finished, because launch
        // returns without waiting. It also runs when nothing was launched.
        useCase.callback?.updateView(5)

    }
}
