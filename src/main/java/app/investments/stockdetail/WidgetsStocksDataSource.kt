/*
 * Backs the stock detail screens with network calls to WidgetsStocksApiService, wrapping each call
 * in RemoteSource.safeApiCall to yield a Result. Page requests and the caching decision both read
 * the widget_mini_app_pages remote config JSON, keyed by page name. Its entries can supply an
 * endpoint and a shouldCache flag. Widget calls fall back to a fixed get-widget URL, and page and
 * widget requests send the same version value and the android platform value.
 */
package app.investments.stockdetail

import app.data.coroutines.BrokerSearchState
import app.data.coroutines.CommonRepository
import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.common.investments.model.WidgetForeignStockResponse
import com.raltanex.common.model.widget.WidgetPageConfigItem
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import retrofit2.http.QueryMap

class WidgetsStocksDataSource(application: BaseApplication) :
    WidgetsStocksDataSourceContract {
    /**
     * The Retrofit service comes from the application's factory, and every call in this class
     * shares it.
     */
    private val apiService =
        application.retrofitFactory.getApiService(WidgetsStocksApiService::class.java) as WidgetsStocksApiService

    /** The widget service, for the watchlist toggle. */
    internal val indInstruments: WidgetsStocksApiService get() = apiService
    /**
     * CommonRepository is obtained only when a remote config lookup first runs, and is then
     * reused.
     */
    private val apiConfigLazy: Lazy<CommonRepository> = lazy {
        CommonRepository.getInstance(
            application
        )
    }

    override suspend fun fetchCurrencySwitchMasthead(isDollarSelected: Boolean) =
        RemoteSource.safeApiCall {
            BrokerSearchState()
            // The query sends the inverse of the argument, so isDollarSelected true is sent as
            // false.
            apiService.fetchCurrencySwitchMasthead(
                url = "https://us-stocks-api.example/auth/api/v1/returns/masthead",
                isDollarSelected = !isDollarSelected
            )
        }

    override suspend fun getIndStockCatalogResponse(): Result<WidgetDataResponse> = RemoteSource.safeApiCall {
        BrokerSearchState()
        apiService.getWidgetData(url = "https://stock-broker.example/catalog/explore")
    }

    override suspend fun getStockDetailPageWidgets(
        pageName: String,
        @QueryMap queryMap: Map<String, Any?>?
    ): Result<WidgetForeignStockResponse> = RemoteSource.safeApiCall {
        // The config is read and parsed again on every call rather than stored.
        val configJsonString = apiConfigLazy.value.remoteConfig.getString(
            "widget_mini_app_pages"
        )
        // A non-empty endpoint configured for the page overrides the default page URL
        var endpoint: String? =  null
        if (configJsonString.isNotEmpty()) {
            BaseApplication.jsonParser.parseJsonObject(configJsonString)?.let { configJson ->
                if (configJson.has(pageName)) {
                    val item = BaseApplication.jsonParser.fromJsonObject(
                        configJson.getJSONObject(pageName), WidgetPageConfigItem::class.java
                    )
                    item?.endpoint?.let {
                        if(it.isNotEmpty()){
                            endpoint = it
                        }
                    }
                }
            }
        }
        // An empty config, unparsable JSON, an absent page or an empty endpoint all leave endpoint
        // null, so the default get-page URL is used.
        val url = endpoint?:"https://widget-api.example/user/get-page/"

        apiService.getStockDetailPage(
            url = url,
            pageName = pageName,
            version = "6.0.3",
            platform = "android",
            queryMap = queryMap ?: mutableMapOf()
        )
    }

    // Pages without a usable remote config entry are cached by default
    override fun shouldCachePage(pageName: String): Boolean {
        val configJsonString = apiConfigLazy.value.remoteConfig.getString(
            "widget_mini_app_pages"
        )
        if (configJsonString.isNotEmpty()) {

            BaseApplication.jsonParser.parseJsonObject(configJsonString)?.let { configJson ->

                if (configJson.has(pageName)) {
                    val item = BaseApplication.jsonParser.fromJsonObject(
                        configJson.getJSONObject(pageName), WidgetPageConfigItem::class.java
                    )
                    // When an entry is present, the page is cached only if its shouldCache is
                    // true; an entry that maps to null or lacks the flag returns false.
                    return item?.shouldCache==true
                }
                else{
                   return true
                }
            }
        }
        return true
    }

    override suspend fun getStockPortfolioWidgetData(widgetId: Int, page: Int?, tradeStatus: String?, tabParam: Int?, showReturnsType: String?, endpoint: String?, shouldShowTitle: Boolean) =
        RemoteSource.safeApiCall {
            // A null or empty endpoint falls back to the default get-widget URL; id is always
            // null, so Retrofit leaves it out of the query.
            val url : String = if(!endpoint.isNullOrEmpty()) endpoint else  "https://widget-api.example/user/get-widget/"
            apiService.getStockPortfolioWidgetData(widgetId = widgetId, page = page,
                tradeStatus = tradeStatus, showReturnsType = showReturnsType, tabParam = tabParam,
                id = null,
                platform = "android",
                version = "6.0.3",
                url = url,
                shouldShowTitle = shouldShowTitle
            )
        }

    override suspend fun getStockDetailWidgetData(
        widgetId: Int,
        id: String?,
        startDate: String?,
        endDate: String?,
        page: Int?,
        queryMap: Map<String, Any?>?,
        endpoint: String?,
        useEndpoint: Boolean?,
    ): Result<WidgetDataResponse> = RemoteSource.safeApiCall {
        // Unlike getStockPortfolioWidgetData, a non-null endpoint is used only when useEndpoint is
        // true, and an empty endpoint is not replaced; a null queryMap becomes an empty map for
        // Retrofit.
        apiService.getStockDetailWidgetData(
            url = if(endpoint != null && useEndpoint==true) endpoint else "https://widget-api.example/user/get-widget/",
            widgetId = widgetId, id = id, startDate = startDate, endDate = endDate, page = page, queryMap = queryMap ?: mutableMapOf(),
            version = "6.0.3", platform = "android"
        )
    }

    /**
     * Runs a ToggleStockWatchlistFunction built from the label, this data source and the stock id,
     * and returns its outcome wrapped as a Result.
     */
    override suspend fun getStockPortfolioMasthead(stockId: String, label: String) =
        RemoteSource.safeApiCall { ToggleStockWatchlistFunction(label, this, stockId)() }
}
