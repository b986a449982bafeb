/*
 * Fetches one portfolio widget's data from the repository, writes it back into stored state, then
 * notifies the listener. fetchStockPortfolioWidgetData drops failed, empty or mismatched
 * responses. updateRawWidgets runs under a mutex and picks the store by position: 5 means the
 * stored item list, 6 means the primary stock. Any other position changes nothing stored, yet the
 * watchlist state update and listener call still follow.
 */
package app.investments.stockdetail

import app.config.LoadableType
import app.config.MiniAppWidgetConfig
import app.config.WidgetConfigCopier
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetStockPortfolioWidgetsUseCase(repository: WidgetsStocksRepo) {

    val repository: WidgetsStocksRepo = repository

    suspend fun fetchStockPortfolioWidgetData(
        position: Int,
        config: MiniAppWidgetConfig,
        page: Int?,
        limit: Int?,
        forceRefresh: Boolean
    ) {
        val portfolioSource = repository.getSourceName()
        val response = repository.fetchStockPage(
            widgetKey = config.id,
            page = page,
            cursor = null,
            limit = limit,
            portfolioSource = portfolioSource,
            widgetUrl = config.widgetUrl,
            forceRefresh = forceRefresh,
        )
        if (response !is Result.Success) return

        val widget = response.data.data ?: return
        // Only a response for the same widget id and type is applied; anything else is dropped
        // without notifying anyone.
        if (widget.id != config.id || widget.typeInt != config.typeInt) return

        updateRawWidgets(position, widget)

        // Reached even when updateRawWidgets found no matching card or ignored the position.
        repository.updateStockWatchlistState(config, true)

        listener?.updateView(position)
    }

    /**
     * cancelFetch cancels this scope and clears it, so a second call does nothing until a new
     * scope is assigned.
     */
    var fetchJob: CoroutineScope? = null

    fun cancelFetch() {
        fetchJob?.cancel()
        fetchJob = null
    }

    /**
     * Serialises updateRawWidgets so concurrent fetches cannot interleave their read-modify-write
     * of the stored items.
     */
    private val mutex = Mutex()

    suspend fun updateRawWidgets(position: Int, config: MiniAppWidgetConfig) {
        mutex.withLock {
            when (position) {
                5 -> {
                    // Serialises the stored items to JSON and parses them back as
                    // MiniAppWidgetConfig; a null result or an empty list ends the update.
                    val stockCards = BaseApplication.jsonParser.parseList(
                        MiniAppWidgetConfig::class.java,
                        BaseApplication.jsonParser.toJson(repository.getAllItems())
                    )?.toMutableList() ?: return
                    if (stockCards.isEmpty()) return

                    val index = stockCards.indexOfFirst {
                        it != null && it.id == config.id && it.typeInt == config.typeInt
                    }
                    // Only the first card with matching id and type is replaced, marked STATIC,
                    // and the whole list is passed to fetchStocksByIds; with no match nothing is
                    // written.
                    if (index != -1) {
                        config.loadableType = LoadableType.STATIC.value
                        stockCards[index] = config
                        repository.fetchStocksByIds(stockCards)
                    }
                }
                // The primary stock is replaced only when its id and type match the incoming
                // config, which is marked STATIC first.
                6 -> {
                    val stockDetailCard = repository.getPrimaryStock() ?: return
                    if (stockDetailCard.id == config.id && stockDetailCard.typeInt == config.typeInt) {
                        config.loadableType = LoadableType.STATIC.value
                        repository.updateStockItem(config)
                    }
                }
            }
        }
    }

    val widgetQueue = WidgetConfigCopier()

    val ioDispatcher = Dispatchers.IO

    var listener: PortfolioEventListener? = null

}
