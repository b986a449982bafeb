/*
 * Fetches fresh data for one widget and merges it into the stock detail data held by the
 * repository. fetchStockDetailWidgetData requests the data, keeps it only when it matches the
 * requested widget's id and type, passes it to updateRawWidgets and then notifies the callback
 * with the widget type. updateRawWidgets runs under a mutex, so concurrent fetches apply their
 * changes one at a time; the widget type picks the list or single item to update, and the stored
 * widget is marked static. Types other than 5 to 8 change nothing, yet the callback is still
 * notified.
 */
package app.investments.stockdetail

import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.config.LoadableType
import app.config.WidgetConfig
import app.config.WidgetConfigCopier

class GetStockDetailWidgetsUseCase(
    repository: WidgetsStocksRepo,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Kept as PortfolioDataSource, so every call below goes through that type's members.
     */
    val repository: PortfolioDataSource = repository
    /**
     * Guards the read, copy and write-back steps in updateRawWidgets so one update cannot
     * overwrite another made at the same time.
     */
    private val mutex = Mutex()
    val widgetUpdateQueue: WidgetConfigCopier = WidgetConfigCopier()

    var scope: CoroutineScope? = null
    /**
     * Told the widget type after each accepted fetch; when null, no view is refreshed.
     */
    var callback: PortfolioEventListener? = null

    suspend fun fetchStockDetailWidgetData(
        widgetType: Int,
        newWidget: WidgetConfig,
        placeHolderText: String?,
        stockId: String? = null,
        stockTypeId: String? = null,
        renderIndex: Int? = null,
        widgetSubtype: Int? = null,
        commonProperties: Map<String?, Any?>? = null
    ) {
        val handledResponse = repository.fetchWidgetDataWithFilters(
            newWidget.id, placeHolderText, stockId, stockTypeId, renderIndex,
            commonProperties, newWidget.widgetUrl, newWidget.shouldPrioritizeURLOverWidgetId
        )
        // Errors and any other result type leave the data untouched and skip the callback.
        if (handledResponse !is Result.Success) {
            return
        }

        val data = handledResponse.data.data ?: return
        // Rejects a response whose id equals widgetSubtype or whose id or type differs from the
        // request; e.g. request id 12, response id 12 and widgetSubtype 12 is rejected.
        if ((widgetSubtype != null && widgetSubtype == data.id) || newWidget.id != data.id
            || newWidget.typeInt != data.typeInt
        ) {
            return
        }

        updateRawWidgets(widgetType, data)
        // Runs even when updateRawWidgets found nothing to replace, since its early returns end
        // only that call.
        callback?.updateView(widgetType)
    }

    suspend fun updateRawWidgets(widgetType: Int, newWidget: WidgetConfig) {
        mutex.withLock {
            when (widgetType) {
                5 -> {
                    // Deep copy of the widget list through a JSON round trip
                    val stockList = BaseApplication.getJsonHelper().parseList(
                        WidgetConfig::class.java,
                        BaseApplication.getJsonHelper().toJson(repository.getWatchlistItems())
                    )?.toMutableList()
                    if (stockList.isNullOrEmpty()) {
                        return
                    }

                    // Matches id and type together; only the first match is replaced, later
                    // duplicates stay as they were.
                    val index = stockList.indexOfFirst {
                        it != null && it.id == newWidget.id && it.typeInt == newWidget.typeInt
                    }
                    if (index == -1) {
                        return
                    }

                    newWidget.loadableType = LoadableType.STATIC.value
                    stockList[index] = newWidget
                    repository.updateStockList(ArrayList(stockList))
                }

                6 -> {
                    val stockItem = repository.getCurrentStock() ?: return
                    if (stockItem.id == newWidget.id
                        && stockItem.typeInt == newWidget.typeInt
                    ) {
                        newWidget.loadableType = LoadableType.STATIC.value
                        repository.removeStock(newWidget)
                    }
                }

                7 -> {
                    val stockItem = repository.getSecondaryStock() ?: return
                    if (stockItem.id == newWidget.id
                        && stockItem.typeInt == newWidget.typeInt
                    ) {
                        newWidget.loadableType = LoadableType.STATIC.value
                        repository.removeStockFromList(newWidget)
                    }
                }

                // Same copy, match and replace steps as type 5, but written back through
                // replaceStockList.
                8 -> {
                    // Deep copy of the widget list through a JSON round trip
                    val widgetList = BaseApplication.getJsonHelper().parseList(
                        WidgetConfig::class.java,
                        BaseApplication.getJsonHelper().toJson(repository.getHoldingItems())
                    )?.toMutableList()
                    if (widgetList.isNullOrEmpty()) {
                        return
                    }

                    val index = widgetList.indexOfFirst {
                        it != null && it.id == newWidget.id && it.typeInt == newWidget.typeInt
                    }
                    if (index == -1) {
                        return
                    }

                    newWidget.loadableType = LoadableType.STATIC.value
                    widgetList[index] = newWidget
                    repository.replaceStockList(ArrayList(widgetList))
                }
            }
        }
    }
}
