package app.investments.stockdetail

import app.config.WidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.investments.model.CurrencySwitchUsMastheadResponse
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.core.rest.data.Result

/**
 * Data operations behind the mini-app portfolio stock widgets.
 */
interface PortfolioDataSource {
    
    // Basic data source info
    fun getSourceName(): String
    
    // Suspend functions for data fetching
    suspend fun getMastHeadWidgetConfig(): MiniAppPortfolioMastHeadWidgetConfig?
    
    suspend fun getTransactionWidgetConfig(): MiniAppPortfolioTransactionWidgetConfig?
    
    suspend fun getExploreWidgetConfig(): MiniAppPortfolioExploreWidgetConfig?
    
    suspend fun getMyStocksWidgetConfig(): MiniAppPortfolioMyStocksWidgetConfig?
    
    /**
     * Keeps the given stock widgets as the full list (getAllItems) and caches a non-empty one.
     */
    suspend fun fetchStocksByIds(ids: List<WidgetConfig>?)

    /**
     * One page of the portfolio widget widgetId; tradeStatus and endpoint are optional (a null
     * endpoint uses the default widget URL).
     */
    suspend fun fetchPagedStocks(
        widgetId: Int,
        page: Int?,
        tradeStatus: String?,
        endpoint: String?
    ): Result<WidgetDataResponse>

    /**
     * Like fetchPagedStocks, without the returns type the user picked.
     */
    suspend fun fetchPagedStocksDefault(
        widgetId: Int,
        page: Int?,
        tradeStatus: String?,
        endpoint: String?
    ): Result<WidgetDataResponse>

    /**
     * Returns the cached portfolio widgets; empty when nothing is cached.
     */
    suspend fun fetchAllStocks(): List<WidgetConfig>?

    /**
     * Returns only whether the change was stored; the config is cached when cache is true.
     */
    suspend fun updateStockWatchlistState(config: WidgetConfig?, cache: Boolean)

    suspend fun fetchStockDetails(
        symbol: String,
    ): Result<*>

    // Currency and utility functions  
    suspend fun fetchCurrencySwitchMasthead(isUsd: Boolean): Result<CurrencySwitchUsMastheadResponse>
    
    /**
     * The data of one detail widget; the endpoint is used only when useEndpoint is true.
     */
    suspend fun fetchWidgetDataWithFilters(
        widgetId: Int,
        id: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        queryMap: Map<String?, Any?>?,
        endpoint: String?,
        useEndpoint: Boolean?
    ): Result<WidgetDataResponse>
    
    // Portfolio data access
    fun getHoldingItems(): List<WidgetConfig>?
    
    fun getWatchlistItems(): List<WidgetConfig>?
    
    /**
     * The IndStock catalogue widget.
     */
    suspend fun fetchDefaultWidgetData(): Result<WidgetDataResponse>

    fun getCurrentStock(): WidgetConfig?

    fun replaceStockList(newList: ArrayList<WidgetConfig>)

    /**
     * Replaces the watchlist items, while replaceStockList replaces the holding items.
     */
    fun updateStockList(newList: ArrayList<WidgetConfig>)

    fun removeStock(item: WidgetConfig)

    /**
     * Suspends, unlike removeStockFromList, because the item is also cached.
     */
    suspend fun updateStockItem(item: WidgetConfig)

    fun removeStockFromList(item: WidgetConfig)

    fun getPrimaryStock(): WidgetConfig?

    fun getSecondaryStock(): WidgetConfig?

    fun getAllItems(): List<WidgetConfig>?
}
