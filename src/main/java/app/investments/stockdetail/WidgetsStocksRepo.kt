/*
 * Serves portfolio and stock-detail widget configs by combining calls to the data source, a
 * persistent cache reached through BaseRepository, and in-memory fields. Fetch methods pass
 * straight to dataSource, in most cases without touching any state. Update methods keep configs in
 * memory and, for certain types, also write them under keys from getCacheKey. Matching getters
 * read those same keys back. Each key is built from pageName plus the family switch id, so a
 * config written for one page or family switch is not found under another. Masthead and
 * widget-list reads return nothing when dataSource.shouldCachePage(pageName) is false.
 */
package app.investments.stockdetail

import app.config.MiniAppWidgetConfig
import app.data.coroutines.BaseRepository
import app.prefs.UserPrefs
import com.google.gson.reflect.TypeToken
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailBuySellWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailHeaderWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioExploreWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.investments.model.CurrencySwitchUsMastheadResponse
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetsStocksRepo(
    application: BaseApplication,
    dataSource: WidgetsStocksDataSource,
    private val userPrefs: UserPrefs,
    private val pageName: String,
) : BaseRepository(application), PortfolioDataSource {

    /**
     * Both getters read the constructor values on each access, so every cache key and preference
     * read uses the same prefs and page name.
     */
    private val stockPrefs get() = userPrefs
    private val cacheKeyPrefix get() = pageName

    /**
     * Held as the contract type, so only that interface's calls are used here.
     */
    internal val dataSource: WidgetsStocksDataSourceContract = dataSource

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * In-memory slots that the getters below return as-is; they stay null until something assigns
     * them and are not persisted.
     */
    internal var stockWidgetList: List<MiniAppWidgetConfig>? = null
    internal var portfolioWidgetList: List<MiniAppWidgetConfig>? = null
    internal var detailHeaderWidget: MiniAppWidgetConfig? = null
    internal var detailBuySellWidget: MiniAppWidgetConfig? = null
    internal var mastheadWidget: MiniAppWidgetConfig? = null
    private var widgetList: List<MiniAppWidgetConfig>? = null

    /**
     * One page of the portfolio widget widgetKey, with the returns type the user picked as
     * portfolioSource and the cursor as the tab.
     */
    suspend fun fetchStockPage(
        widgetKey: Int,
        page: Int?,
        cursor: Int?,
        limit: Int?,
        portfolioSource: String?,
        widgetUrl: String?,
        forceRefresh: Boolean,
    ): Result<WidgetDataResponse> =
        dataSource.getStockPortfolioWidgetData(widgetKey, page, null, cursor, portfolioSource, widgetUrl, true)

    /**
     * The returns type comes from getSourceName, so it follows the user's saved choice on each
     * call.
     */
    override suspend fun fetchPagedStocks(
        widgetId: Int,
        page: Int?,
        tradeStatus: String?,
        endpoint: String?,
    ): Result<WidgetDataResponse> =
        dataSource.getStockPortfolioWidgetData(widgetId, page, tradeStatus, null, getSourceName(), endpoint, true)

    /**
     * Same request as fetchPagedStocks but with a null returns type, leaving the source to the
     * data source's default.
     */
    override suspend fun fetchPagedStocksDefault(
        widgetId: Int,
        page: Int?,
        tradeStatus: String?,
        endpoint: String?,
    ): Result<WidgetDataResponse> =
        dataSource.getStockPortfolioWidgetData(widgetId, page, tradeStatus, null, null, endpoint, true)

    /**
     * The list is always kept in memory, even when null, but it is cached only when non-empty. An
     * empty call therefore leaves the last cached list for fetchAllStocks to read.
     */
    override suspend fun fetchStocksByIds(ids: List<MiniAppWidgetConfig>?) {
        widgetList = ids
        if (!ids.isNullOrEmpty()) {
            addCommonCacheIfSuccess(Result.Success(ids), getCacheKey("KEY_CACHE_WIDGET_PORTFOLIO"))
        }
    }

    /**
     * Runs on Dispatchers.IO, and null parameter values become "" before the coroutine receives
     * them.
     */
    suspend fun fetchWidgetData(
        screenId: String,
        params: Map<String, Any?>?,
    ) = withContext(ioDispatcher) {
        // Keeps the page's masthead and content widgets for the portfolio screen.
        FetchPortfolioWidgetsCoroutine(this@WidgetsStocksRepo, screenId, params.orEmpty().mapValues { it.value ?: "" })
            .fetchStocksPortfolioPageWidgets()
    }

    override suspend fun fetchWidgetDataWithFilters(
        widgetId: Int,
        id: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        queryMap: Map<String?, Any?>?,
        endpoint: String?,
        useEndpoint: Boolean?,
    ): Result<WidgetDataResponse> {
        // Null query keys become "". If the map also has a "" key, the two collide and mapKeys
        // keeps the later entry.
        return dataSource.getStockDetailWidgetData(
            widgetId, id, startDate, endDate, page, queryMap?.mapKeys { it.key.orEmpty() }, endpoint, useEndpoint
        )
    }

    override suspend fun fetchDefaultWidgetData(): Result<WidgetDataResponse> {
        return dataSource.getIndStockCatalogResponse()
    }

    override suspend fun fetchAllStocks(): List<MiniAppWidgetConfig> {
        // When the page is not cached, reads are skipped entirely and callers get an empty list,
        // as on a cache miss.
        if (!dataSource.shouldCachePage(cacheKeyPrefix)) return emptyList()

        // A parameterized Type is needed because List<MiniAppWidgetConfig> loses its element type
        // at runtime; Gson's TypeToken rebuilds it for deserializing.
        val listType = TypeToken.getParameterized(
            List::class.java,
            MiniAppWidgetConfig::class.java
        ).type

        val cacheResult = getCachedSuspend<List<MiniAppWidgetConfig>>(
            getCacheKey("KEY_CACHE_WIDGET_PORTFOLIO"),
            listType
        )

        // Failed reads and empty cached lists both come back as an empty list, so callers cannot
        // tell a miss from an empty cache.
        return if (cacheResult is Result.Success && !cacheResult.data.isNullOrEmpty()) {
            cacheResult.data
        } else {
            emptyList()
        }
    }

    override suspend fun fetchCurrencySwitchMasthead(afterSwitch: Boolean): Result<CurrencySwitchUsMastheadResponse> {
        return dataSource.fetchCurrencySwitchMasthead(afterSwitch)
    }

    /**
     * Reads back what updateStockItem stored. Unlike the my-stocks, explore and transaction
     * getters, it is gated by shouldCachePage.
     */
    override suspend fun getMastHeadWidgetConfig(): MiniAppPortfolioMastHeadWidgetConfig? {
        if (!dataSource.shouldCachePage(cacheKeyPrefix)) return null

        val cacheResult = getCachedSuspend<MiniAppWidgetConfig>(
            getCacheKey("KEY_CACHE_MASTHEAD_PORTFOLIO"),
            MiniAppWidgetConfig::class.java
        )

        // The entry is read as the base config type and returned only if it comes back as the
        // masthead subtype; anything else gives null.
        return if (cacheResult is Result.Success && cacheResult.data is MiniAppPortfolioMastHeadWidgetConfig) {
            cacheResult.data as MiniAppPortfolioMastHeadWidgetConfig
        } else {
            null
        }
    }

    /**
     * Reads what updateStockWatchlistState cached for the my-stocks widget; any other type or a
     * failed read gives null.
     */
    override suspend fun getMyStocksWidgetConfig(): MiniAppPortfolioMyStocksWidgetConfig? {
        val cacheResult = getCachedSuspend<MiniAppWidgetConfig>(
            getCacheKey("KEY_CACHE_MY_STOCK_PORTFOLIO"),
            MiniAppWidgetConfig::class.java
        )

        return if (cacheResult is Result.Success && cacheResult.data is MiniAppPortfolioMyStocksWidgetConfig) {
            cacheResult.data as MiniAppPortfolioMyStocksWidgetConfig
        } else {
            null
        }
    }

    /**
     * Counterpart of the explore branch in updateStockWatchlistState.
     */
    override suspend fun getExploreWidgetConfig(): MiniAppPortfolioExploreWidgetConfig? {
        val cacheResult = getCachedSuspend<MiniAppWidgetConfig>(
            getCacheKey("KEY_CACHE_EXPLORE_PORTFOLIO"),
            MiniAppWidgetConfig::class.java
        )

        return if (cacheResult is Result.Success && cacheResult.data is MiniAppPortfolioExploreWidgetConfig) {
            cacheResult.data as MiniAppPortfolioExploreWidgetConfig
        } else {
            null
        }
    }

    /**
     * Counterpart of the transaction branch in updateStockWatchlistState.
     */
    override suspend fun getTransactionWidgetConfig(): MiniAppPortfolioTransactionWidgetConfig? {
        val cacheResult = getCachedSuspend<MiniAppWidgetConfig>(
            getCacheKey("KEY_CACHE_TRANSACTION_PORTFOLIO"),
            MiniAppWidgetConfig::class.java
        )

        return if (cacheResult is Result.Success && cacheResult.data is MiniAppPortfolioTransactionWidgetConfig) {
            cacheResult.data as MiniAppPortfolioTransactionWidgetConfig
        } else {
            null
        }
    }

    /**
     * Runs the detail-page widget load on Dispatchers.IO.
     */
    override suspend fun fetchStockDetails(
        symbol: String,
    ): Result<*> = withContext(ioDispatcher) {
        fetchStocksDetailPageWidgets(symbol)
    }

    override fun getAllItems(): List<MiniAppWidgetConfig>? {
        return widgetList
    }

    override fun getCurrentStock(): MiniAppWidgetConfig? {
        return detailHeaderWidget
    }

    override fun getPrimaryStock(): MiniAppWidgetConfig? {
        return mastheadWidget
    }

    /**
     * Despite the name, this stores the item as the current detail header when it has that type,
     * which getCurrentStock then returns; other types are ignored.
     */
    override fun removeStock(item: MiniAppWidgetConfig) {
        if (item is MiniAppDetailHeaderWidgetConfig) {
            detailHeaderWidget = item
        }
    }

    override fun getSecondaryStock(): MiniAppWidgetConfig? {
        return detailBuySellWidget
    }

    /**
     * Stores a buy/sell widget for getSecondaryStock; other types are ignored.
     */
    override fun removeStockFromList(item: MiniAppWidgetConfig) {
        if (item is MiniAppDetailBuySellWidgetConfig) {
            detailBuySellWidget = item
        }
    }

    override fun getWatchlistItems(): List<MiniAppWidgetConfig>? {
        return portfolioWidgetList
    }

    override fun getHoldingItems(): List<MiniAppWidgetConfig>? {
        return stockWidgetList
    }

    /**
     * Both a success with data and a success without content count as true; any other result, such
     * as an error, gives false.
     */
    suspend fun isStockWatchlisted(watchlistId: String, stockId: String): Boolean {
        val result = dataSource.getStockPortfolioMasthead(watchlistId, stockId)
        return result is Result.Success<*> || result == Result.SuccessWithNoContent
    }

    override fun replaceStockList(newList: ArrayList<MiniAppWidgetConfig>) {
        stockWidgetList = newList
    }

    /**
     * Only masthead configs are handled: each is kept in memory for getPrimaryStock and cached for
     * getMastHeadWidgetConfig.
     */
    override suspend fun updateStockItem(item: MiniAppWidgetConfig) {
        if (item is MiniAppPortfolioMastHeadWidgetConfig) {
            mastheadWidget = item
            addCommonCacheIfSuccess(Result.Success(item), getCacheKey("KEY_CACHE_MASTHEAD_PORTFOLIO"))
        }
    }

    override fun updateStockList(newList: ArrayList<MiniAppWidgetConfig>) {
        portfolioWidgetList = newList
    }

    /**
     * With cache false nothing happens. Otherwise each of the three types goes to its own key, and
     * at most one branch matches a given config.
     */
    override suspend fun updateStockWatchlistState(
        config: MiniAppWidgetConfig?,
        cache: Boolean,
    ) {
        if (config is MiniAppPortfolioMyStocksWidgetConfig && cache) {
            addCommonCacheIfSuccess(Result.Success(config), getCacheKey("KEY_CACHE_MY_STOCK_PORTFOLIO"))
        }
        if (config is MiniAppPortfolioExploreWidgetConfig && cache) {
            addCommonCacheIfSuccess(Result.Success(config), getCacheKey("KEY_CACHE_EXPLORE_PORTFOLIO"))
        }
        if (config is MiniAppPortfolioTransactionWidgetConfig && cache) {
            addCommonCacheIfSuccess(Result.Success(config), getCacheKey("KEY_CACHE_TRANSACTION_PORTFOLIO"))
        }
    }

    override fun getSourceName(): String {
        // Defaults to "AbsRet" when the preference is absent, and the elvis also covers a stored
        // null.
        return stockPrefs.preferences.getString("showReturn", "AbsRet") ?: "AbsRet"
    }

    /**
     * Example: pageName "portfolio" with family switch id 7 turns "KEY_CACHE_MASTHEAD_PORTFOLIO"
     * into "portfolioKEY_CACHE_MASTHEAD_PORTFOLIO7". Any key outside the five listed maps to
     * "DEFAULT", so unknown keys all share one entry.
     */
    fun getCacheKey(key: String): String {
        return when (key) {
            "KEY_CACHE_MASTHEAD_PORTFOLIO" -> cacheKeyPrefix + "KEY_CACHE_MASTHEAD_PORTFOLIO" + stockPrefs.getFamilySwitchId()
            "KEY_CACHE_WIDGET_PORTFOLIO" -> cacheKeyPrefix + "KEY_CACHE_WIDGET_PORTFOLIO" + stockPrefs.getFamilySwitchId()
            "KEY_CACHE_MY_STOCK_PORTFOLIO" -> cacheKeyPrefix + "KEY_CACHE_MY_STOCK_PORTFOLIO" + stockPrefs.getFamilySwitchId()
            "KEY_CACHE_TRANSACTION_PORTFOLIO" -> cacheKeyPrefix + "KEY_CACHE_TRANSACTION_PORTFOLIO" + stockPrefs.getFamilySwitchId()
            "KEY_CACHE_EXPLORE_PORTFOLIO" -> cacheKeyPrefix + "KEY_CACHE_EXPLORE_PORTFOLIO" + stockPrefs.getFamilySwitchId()
            else -> "DEFAULT"
        }
    }
}
