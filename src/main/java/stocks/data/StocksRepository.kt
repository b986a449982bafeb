package stocks.data

import app.evvimex.FireStoreManager
import app.data.coroutines.BaseRepository
import androidx.lifecycle.liveData
import app.livedata.SingleLiveEvent
import app.ui.isNotNullOrBlank
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetDataResponse
import com.raltanex.common.model.widget.WidgetPageConfigUrl
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.response.detailadded.StockDetailsAddedPageResponse
import feature.stocks.models.request.ConnectBrokerRequest
import feature.stocks.models.response.PortfolioBrokersResponse
import feature.stocks.models.response.StockDetailPageResponse
import feature.stocks.models.response.StocksGraphResponse
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StocksRepository (val application: BaseApplication) : BaseRepository(application) {

    /**
     * The factory result is cast to StocksApi, so a different return type fails here when the
     * repository is built.
     */
    val apiService: StocksApi = application.retrofitFactory.getApiService(StocksApi::class.java) as StocksApi

    val portfolioHelper: StocksPortfolioPageHelper by lazy {
        StocksPortfolioPageHelper()
    }

    companion object : ThreadSafeLazy<StocksRepository, BaseApplication>(::StocksRepository)

    // stores portfolio brokers result to be used in this session
    val brokers = ArrayList<PortfolioBrokersResponse.Data>()

    private val graphResult = SingleLiveEvent<Result<StocksGraphResponse>>()

    /**
     * The portfolio graph, requested once with no date range. The lazy delegate builds the live
     * data on first access only.
     */
    private val initialData by lazy {
        liveData {
            emit(RemoteSource.safeApiCall {
                apiService.getStocksGraph("https://stocks-api.example/public/v1/portfolio/graph", null, null)
            })
        }
    }

    /**
     * Market index prices shared by the screens that show them: polled every five minutes by
     * MarketLiveDataContinuation while observed. Read through Lazy.value on first use.
     */
    val marketPriceData: Lazy<androidx.lifecycle.LiveData<Result<*>>> = lazy {
        liveData<Result<*>> { MarketLiveDataContinuation(this@StocksRepository).invoke(this) }
    }

    /**
     * Handle the detail page tab data function call
     * @param fireStore is object which have many common functions
     * @param pageId is unique id which identifies the call of page
     * @param stockId is widget detail id which is widget style id and should be mapped with widget
     * */
    suspend fun fetchStockDetailPageTabData(fireStore: FireStoreManager?, pageId: String, stockId: String):Result<StockDetailPageResponse> {

        val widgetStyle = fireStore?.getWidgetStyles(stockId)

        // Both branches call the same endpoint with the same retry flag. Only the styled branch
        // runs inside its own coroutineScope.
        return if (!widgetStyle.isNullOrEmpty())
            coroutineScope {
                RemoteSource.safeApiCall(true) {
                    apiService.getStockDetailTabData(pageId)
                }
            }
        else RemoteSource.safeApiCall(true) {
            apiService.getStockDetailTabData(pageId)
        }
    }

    // Resolves the api url of the page, appending the id where the page needs it
    private fun portfolioUrl(id: String, pageName: String):String {
        // Unknown page names resolve to the same entity-details url as IN_STOCK_DETAIL_PAGE. The
        // dashboard and savings_pot urls ignore the id.
        return when (pageName) {
            "dashboard", "fnoDashboard" -> "https://in-stocks.service.example/portfolio/summary"
            "other_investments" -> "https://core.service.example/api/v1/other-investments/esops-graph?holding_id=$id"
            "savings_pot" -> "https://savings.service.example/api/pot-platform/v1/dashboard-masthead"
            "us_stock_detail" -> "https://us-stocks.service.example/auth/api/v1/usstocks/widget/details/$id"
            "index" -> "https://in-stocks.service.example/catalog/get-index-details/$id"
            "IN_STOCK_DETAIL_PAGE" -> "https://in-stocks.service.example/catalog/get-entity-details/$id"
            else -> "https://in-stocks.service.example/catalog/get-entity-details/$id"
        }
    }

    /**
     * Handle the common detail page summary data function call
     * @param fireStore is object which have many common functions
     * @param pageId is unique id which identifies the call of page
     * @param query is hashMap of values which needs to be inserted and send as query map
     * @param pageName is variable which indicated the call place and basis of this is we are getting the url name
     * */
    suspend fun getCommonDetailPageResponse(fireStore: FireStoreManager?, pageId: String, query: Map<String, String>, pageName: String): Result<StockDetailPageResponse> {

        val widgetStyle = fireStore?.getWidgetStyles(pageName)

        // When widget styles exist, the request carries an empty header map and no cacheData. Only
        // the unstyled branch reads the cache.
        return if (!widgetStyle.isNullOrEmpty())
            coroutineScope {
                RemoteSource.safeApiCall(true) {
                    apiService.getStockDetailPageWithParams(portfolioUrl(pageId, pageName), query, HashMap())
                }
            }
        else RemoteSource.safeApiCall(true) {
                val baseUrl = portfolioUrl(pageId, pageName)
                val cacheId = query["cacheId"] ?: ""
                // The cache is read only when the query carries a non-blank cacheId. Otherwise the
                // header carries no cached data.
                val userCacheRequest = if (cacheId.isNotNullOrBlank()) getCacheDataForKey(cacheId, 20) else null
                // Serialization failure or a null result falls back to "{}", so the cacheData
                // header is always sent as a JSON object.
                val headerMap = try {BaseApplication.jsonParser.toJson(userCacheRequest) ?: "{}"} catch (e:Exception) {"{}"}
                val header = hashMapOf(Pair("cacheData", headerMap))

                // The query is copied into a new mutable map, so the caller's map is not the one
                // handed to the api.
                apiService.getStockDetailPageWithParams(baseUrl, query.toMutableMap(), header)
            }
    }

    /**
     * Handle the common detail page data function call when backend provides dynamic url
     * @param fireStore is object which have many common functions
     * @param widgetPageConfigUrl is object which contains all url details and others data which needed to hit backend api call
     * @param query is hashMap of values which needs to be inserted and send as query map
     * */
    suspend fun getStockDetailCommonData(fireStore: FireStoreManager?, widgetPageConfigUrl: WidgetPageConfigUrl, query: Map<String,String>): Result<StockDetailPageResponse> {

        val widgetStyle = fireStore?.getWidgetStyles(widgetPageConfigUrl.pageName)

        // The styled branch always GETs, whatever requestMethod says, and sends no cacheData
        // header.
        return if (!widgetStyle.isNullOrEmpty())
            coroutineScope {
                RemoteSource.safeApiCall(widgetPageConfigUrl.retryApiRequest) {
                    // A null endpoint is passed as an empty string rather than skipping the call.
                    apiService.getStockDetailPageWithParams(widgetPageConfigUrl.endpoint ?: "", query, HashMap())
                }
            }
        else RemoteSource.safeApiCall(widgetPageConfigUrl.retryApiRequest) {
            val requestMethod = widgetPageConfigUrl.requestMethod
            val requestLink = widgetPageConfigUrl.endpoint ?: ""
            val cacheDataKey = widgetPageConfigUrl.requestDataIdentifier
            val cacheId = query["cacheId"] ?: ""
            // A cacheId in the query takes precedence over requestDataIdentifier. The identifier
            // is used only when cacheId is blank.
            val userCacheRequest = if (cacheId.isNotNullOrBlank()) getCacheDataForKey(cacheId, 20) else{
                if (cacheDataKey.isNullOrBlank()) null else getCacheDataForKey(cacheDataKey, 20)
            }
            val headerMap = try { BaseApplication.jsonParser.toJson(userCacheRequest)?:"{}" }catch (e:Exception){"{}"}
            val header = hashMapOf(Pair("cacheData", headerMap))
            // The method match ignores case, so "POST" and "Post" also post. A null or any other
            // method falls through to a GET.
            if(requestMethod.equals("post", true)){
                // The POST body is always empty. Request data travels in the query map and the
                // cacheData header.
                val vals = "".toRequestBody("application/json".toMediaTypeOrNull())
                apiService.postStockDetailPage(requestLink, vals, query, header)
            } else apiService.getStockDetailPageWithParams(requestLink, query, header)
        }
    }

    /**
     * Handle the common detail page data function call when backend provides dynamic url
     * @param cta is action details which needs to be hit api
     * @param pageId is unique id which identifies the page own id, call detail for what ?
     * @param query is hashMap of values which needs to be inserted and send as query map
     * @param fireStore is object which have many common functions
     * @param pageName is unique name which identifies the call of page, call from where ?
     * */
    suspend fun launchCta(cta: Cta, pageId: String = "", query: HashMap<String, Any> = HashMap(), fireStore: FireStoreManager? = null, pageName: String? = null): Result<Any> = coroutineScope{
        // The call runs inside this method's coroutineScope and gets this repository, so it can
        // use the same api service.
        DynamicApiCall(fireStore, pageName, cta, this@StocksRepository , pageId, query).invoke()
    }

    /**
     * The "stocks added" success page of the add-stocks flow (StocksDetailsAddedPageDataFetch).
     */
    suspend fun stocksDetailsAddedPageDataFetch(): Result<StockDetailsAddedPageResponse> =
        RemoteSource.safeApiCall { StocksDetailsAddedPageDataFetch(this@StocksRepository)() }

    /**
     * Handle the Stocks portfolio brokers data function call
     * */
    suspend fun getBrokersList(): Result<PortfolioBrokersResponse> {
        val result = RemoteSource.safeApiCall {
            apiService.getPortfolioBrokers("https://stocks-tracking.service.example/public/v2/tracking/portfolio/brokers")
        }
        if (result is Result.Success){
            // The stored brokers are replaced only on a successful, non-empty response. A failure
            // or empty list keeps the previous session's brokers.
            if (!result.data.data.isNullOrEmpty()){
                brokers.clear()
                brokers.addAll(result.data.data!!)
            }
        }
        return result
    }

    /**
     * Handle the widget data function call when backend provides dynamic url
     * @param path is hashMap of values which needs to be inserted and send as query map
     * @param url is endpoint of the service
     * @param fireStore is object which have many common functions
     * @param pageName is used to look up the widget styles
     * */
    suspend fun getWidgetConfigForUrl(path: HashMap<String, Any>, url: String, fireStore: FireStoreManager?, pageName: String): Result<WidgetDataResponse> = coroutineScope{
        val widgetStyle = fireStore?.getWidgetStyles(pageName)
        fetchWidgetConfig(url, HashMap(), fireStore, pageName, widgetStyle, path)
    }

    private suspend fun fetchWidgetConfig(url: String, headers: HashMap<String, String>, fireStore: FireStoreManager?, pageName: String, widgetStyle: List<String>?, path: HashMap<String, Any>): Result<WidgetDataResponse> {
        // Both branches make the same call. Coming from getWidgetConfigForUrl, headers is always
        // empty.
        return if (widgetStyle.isNullOrEmpty())
            RemoteSource.safeApiCall {
                apiService.getWidgetData(url, path, headers)
            }
        else coroutineScope {
            RemoteSource.safeApiCall {
                apiService.getWidgetData(url, path, headers)
            }
        }
    }

    /**
     * Broker connect and selection screens. Each call goes through the piece that holds its
     * endpoint; callers wrap the Response in RemoteSource.safeApiCall themselves unless noted.
     */
    suspend fun getBrokerConnectData() =
        apiService.getBrokerConnectScreen("https://simple-stocks-external.example/public/v1/tracking/ui/connect-broker")

    suspend fun selectBrokersRequest() = fetchSelectBrokersScreenData()

    /**
     * Returns the wrapped Result, not the raw Response.
     */
    suspend fun submitBrokerChoices(brokerIds: Array<Int>) =
        RemoteSource.safeApiCall { SubmitBrokerChoicesCall(this, brokerIds)() }

    suspend fun connectBroker(request: ConnectBrokerRequest) = ConnectBrokerCall(this, request)()

    suspend fun startIaSync(emailId: String) = StartRenveMexSyncing(this, emailId)()

    suspend fun getBrokerConnectSyncingStatus(emailId: String) = SyncingStatusFetch(this, emailId)()

    /**
     * Returns the wrapped Result, not the raw Response.
     */
    suspend fun getBrokerCompletedConnectScreenData() =
        RemoteSource.safeApiCall { GetBrokerCompletedConnectScreenData(this)() }

    /**
     * Portfolio of one broker; isPMS goes out as 0 when not given.
     */
    suspend fun brokerPortfolio(brokerId: Int, isPMS: Int?) = apiService.getPortfolioStocks(
        "https://simple-stocks.example/public/v1/tracking/portfolio",
        brokerId,
        isPMS ?: 0,
        true
    )

    suspend fun portfolioDistribution(brokerId: Int, isPMS: Int?) = apiService.getPortfolioDistributionForBroker(
        "https://simple-stocks.example/public/v1/portfolio/distribution",
        brokerId,
        isPMS ?: 0
    )

    /**
     * Stocks portfolio screen calls, each wrapped in a Result. The portfolio piece has a fixed URL,
     * so query and exchange do not change the request. Trades are paged from 1 by offset.
     */
    suspend fun getPortfolioDynamicCards() = RemoteSource.safeApiCall {
        apiService.getPortfolioDynamicCards("https://stocks-api.example/public/v2/tracking/ui/dynamic-cards")
    }

    suspend fun getRenveMexSyncStatus() = RemoteSource.safeApiCall { RenveMexSyncStatusCheck(this)() }

    suspend fun getPortfolioStocks(query: String, exchange: String) = RemoteSource.safeApiCall { StocksPortfolioFetch(this)() }

    suspend fun getPerformanceGraph(startDate: String, endDate: String) =
        PortfolioPerformanceGraphContinuation(this, startDate, endDate)()

    suspend fun getTradesList(page: Int, pageSize: Int) = RemoteSource.safeApiCall {
        apiService.getPortfolioTradesList("https://stocks-api.example/public/v1/portfolio/trades", (page - 1) * pageSize, pageSize)
    }

    /**
     * Order screen pages, by the screen's page type; each wrapped in a Result. The params go out
     * as the query.
     */
    suspend fun fetchOrderPage(params: HashMap<String, Any>) =
        RemoteSource.safeApiCall { fetchOrderActivityViewModelNew(params) }

    suspend fun fetchDerivativeOrderPage(params: HashMap<String, Any>) =
        RemoteSource.safeApiCall { FetchDerivativeTradeScreen(this, params)() }

    suspend fun fetchStrategiesOrderPage(params: HashMap<String, Any>) =
        RemoteSource.safeApiCall { fetchStrategiesTradeScreen(params) }

    suspend fun fetchStrategyDetailOrderPage(params: HashMap<String, Any>) =
        RemoteSource.safeApiCall { fetchStrategiesDetailTradeScreen(params) }
}
