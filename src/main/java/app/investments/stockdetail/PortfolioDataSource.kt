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
    
    suspend fun fetchStocksByIds(symbolIds: List<String>): List<WidgetConfig>
    
    /**
     * stockLimit and category default to null and fromTab to true. page, filter and stocksTab have
     * no default and must always be passed.
     */
    suspend fun fetchStockPage(
        page: Int,
        pageSize: Int?,
        filter: String,
        stockLimit: Int? = null,
        category: String? = null,
        stocksTab: String,
        fromTab: Boolean = true
    ): List<WidgetConfig>
    
    suspend fun fetchAllStocks(): List<WidgetConfig>
    
    /**
     * Returns only a Boolean, so callers learn whether the watchlist change worked but get no
     * response body.
     */
    suspend fun updateStockWatchlistState(method: String, url: String): Boolean

    suspend fun fetchStockDetails(
        symbol: String,
    ): Any?

    suspend fun fetchWidgetPage(url: String, queryParams: LinkedHashMap<String, String>): Any?

    suspend fun refreshStock(stock: WidgetConfig): Any?
    
    // Currency and utility functions  
    suspend fun fetchCurrencySwitchMasthead(isUsd: Boolean): Result<CurrencySwitchUsMastheadResponse?>
    
    /**
     * Unlike fetchStockPage, nothing here has a default and the result comes wrapped in Result.
     * Callers pass every filter explicitly, using null where it does not apply.
     */
    suspend fun fetchWidgetDataWithFilters(
        page: Int,
        filter: String,
        sortBy: String?,
        category: String?,
        stockLimit: Int?,
        queryParams: Map<String, Any>,
        stocksTab: String?,
        fromTab: Boolean?
    ): Result<WidgetDataResponse?>
    
    // Portfolio data access
    fun getHoldingItems(): List<WidgetConfig>
    
    fun getWatchlistItems(): List<WidgetConfig>
    
    /**
     * Both the outer value and the Result payload are nullable, so callers must check two layers.
     */
    suspend fun fetchDefaultWidgetData(): Result<WidgetDataResponse?>?

    fun getCurrentStock(): WidgetConfig?

    fun replaceStockList(newList: ArrayList<WidgetConfig>)

    /**
     * Adds to the current list, while replaceStockList swaps the whole list for a new one.
     */
    fun updateStockList(additionalList: ArrayList<WidgetConfig>)

    fun removeStock(removeStock: WidgetConfig)

    /**
     * Suspends, unlike removeStockFromList, so call it only from a coroutine. isAdded gives the
     * direction of the change.
     */
    suspend fun updateStockItem(
        requestCategory: WidgetConfig,
        isAdded: Boolean,
    )

    fun removeStockFromList(requestCategory: WidgetConfig)

    fun getPrimaryStock(): WidgetConfig?

    fun getSecondaryStock(): WidgetConfig?

    fun getAllItems(): List<WidgetConfig>
}
