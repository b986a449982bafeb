/*
 * Declares the suspend Retrofit endpoints for the stocks feature: portfolio holdings, graphs and
 * trades, dashboard widgets, stock orders and TPIN prompts, broker connect and syncing, and stock
 * detail pages. Every method except three takes its full target through @Url. The caller builds
 * the address, and Retrofit adds only the declared query, header and body parts. The other three
 * carry a fixed relative path that is resolved against the client's base URL. Each call returns
 * Retrofit's Response wrapper, so HTTP error statuses arrive as values the caller must check
 * through isSuccessful or code; they are not thrown.
 */
package stocks.data

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr2
import com.raltanex.common.investments.model.PortfolioDynamicCardsResponse
import com.raltanex.common.investments.model.StartStockSyncingUsingRenveMexV2Body
import com.raltanex.common.investments.model.SubmitBrokerConnectBody
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.widget.WidgetDataResponse

import com.google.gson.JsonObject
import feature.stocks.models.request.ConnectBrokerRequest
import feature.stocks.models.response.BrokerCompletedResponse
import feature.stocks.models.response.BrokerConnectScreenResponse
import feature.stocks.models.response.BrokerConnectSyncingStatus
import feature.stocks.models.response.BrokerLoginResponse
import feature.stocks.models.response.BrokerNotListedPageResponse
import feature.stocks.models.response.InActiveNSDLIdeasBrokerResponse
import feature.stocks.models.response.RenvemexSyncStatusResponse
import feature.stocks.models.response.MarketPriceResponse
import feature.stocks.models.response.PanMismatchScreenResponse
import feature.stocks.models.response.PanMismatchSubmitResponse
import feature.stocks.models.response.PortfolioBrokersResponse
import feature.stocks.models.response.PortfolioDistributionResponse
import feature.stocks.models.response.PortfolioStocksResponse
import feature.stocks.models.response.PortfolioTradesListResponse
import feature.stocks.models.response.SelectBrokersResponse
import feature.stocks.models.response.StockAdvisoryDetailResponse
import feature.stocks.models.response.StockDetailPageResponse
import feature.stocks.models.response.StockOrderPageResponse
import feature.stocks.models.response.StockOrderPageResponseNew
import feature.stocks.models.response.StockOrderPurchaseResopnse
import feature.stocks.models.response.StockTpinPromptResponse
import feature.stocks.models.response.StocksGraphResponse
import feature.stocks.models.response.SubmitBrokerSelectionResponse
import feature.stocks.models.response.detailadded.StockDetailsAddedPageResponse
import feature.stocks.models.response.widget.WidgetRenveMexResponse
import app.actions.DynamicApiResponseBody
import app.actions.GeneralResponse
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Without this, Kotlin would expose Map<String, Any> parameters to Java as Map<String, ? extends
 * Object>. Retrofit rejects that wildcard type on the HeaderMap and QueryMap parameters.
 */
@JvmSuppressWildcards
interface StocksApi {


    //region Portfolio
    @GET
    suspend fun getStockDetailsAdded(@Url url: String): Response<StockDetailsAddedPageResponse>

    @GET
    suspend fun getStockSummary(@Url url: String): Response<GeneralResponse>

    @GET
    suspend fun getPortfolioBrokers(@Url url: String): Response<PortfolioBrokersResponse>

    /**
     * Broker-scoped overload: brokerId 7, isPMS 1 and includeInd true append
     * ?broker_id=7&isPMS=1&includeIndValue=true. isPMS is an Int flag, so it goes out as a number,
     * not as true or false.
     */
    @GET
    suspend fun getPortfolioStocks(
        @Url url: String,
        @Query("broker_id") brokerId: Int,
        @Query("isPMS") isPMS: Int,
        @Query("includeIndValue") includeInd: Boolean
    ): Response<PortfolioStocksResponse>

    /**
     * Overload without a broker filter: only includeIndValue is appended, so the request carries
     * neither broker_id nor isPMS.
     */
    @GET
    suspend fun getPortfolioStocks(
        @Url url: String,
        @Query("includeIndValue") includeInd: Boolean
    ): Response<PortfolioStocksResponse>

    @GET
    suspend fun getPortfolioDistribution(@Url url: String): Response<PortfolioDistributionResponse>

    /**
     * Both dates use encoded = true, so Retrofit inserts them verbatim and the caller must already
     * have escaped reserved characters. A null date is left out of the query entirely, so either
     * bound can be left open.
     */
    @GET
    suspend fun getStocksGraph(
        @Url url: String,
        @Query("start_date", encoded = true) startDate: String?,
        @Query("end_date", encoded = true) endDate: String?
    ): Response<StocksGraphResponse>

    /**
     * Per-broker form of getStocksGraph: the same date encoding and null rules apply, plus
     * broker_id and the numeric isPMS flag.
     */
    @GET
    suspend fun getStocksGraphForBroker(
        @Url url: String,
        @Query("broker_id") brokerId: Int,
        @Query("start_date", encoded = true) startDate: String?,
        @Query("end_date", encoded = true) endDate: String?,
        @Query("isPMS") isPMS: Int
    ): Response<StocksGraphResponse>

    /**
     * Broker-filtered getPortfolioDistribution, using the same broker_id and isPMS pair as the
     * per-broker stocks and graph calls.
     */
    @GET
    suspend fun getPortfolioDistributionForBroker(
        @Url url: String,
        @Query("broker_id") brokerId: Int,
        @Query("isPMS") isPMS: Int
    ): Response<PortfolioDistributionResponse>

    @GET
    suspend fun getRenvemexSyncStatus(@Url url: String): Response<RenvemexSyncStatusResponse>

    @GET
    suspend fun getGainsXirr(@Url url: String): Response<BottomSheetGainsXirr2>

    /**
     * Offset paging sent as plain numbers: offset 40 with limit 20 appends ?offset=40&limit=20 to
     * url.
     */
    @GET
    suspend fun getPortfolioTradesList(
        @Url url: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<PortfolioTradesListResponse>

    @GET
    suspend fun getPortfolioDynamicCards(@Url url: String): Response<PortfolioDynamicCardsResponse>

    /**
     * Same paging as getPortfolioTradesList, with broker_id added to the query.
     */
    @GET
    suspend fun getPortfolioTradesByBroker(
        @Url url: String,
        @Query("broker_id") brokerId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<PortfolioTradesListResponse>

    /**
     * The item is identified only by url. The reply stays a raw JsonObject, so the caller reads
     * any fields itself.
     */
    @DELETE
    suspend fun deletePortfolioItem(
        @Url url: String,
    ): Response<JsonObject>

    @retrofit2.http.POST("api/v1/equity/user/portfolio/enable-nsdl-ideas/")
    suspend fun enableNsdlIdeas(): Response<BaseResponse>

    /**
     * Also a fixed path under the base URL, taking no arguments.
     */
    @retrofit2.http.GET("api/v1/equity/user/portfolio/inactive-nsdl-ideas-brokers/")
    suspend fun getInActiveNSDLIdeasBrokers(): Response<InActiveNSDLIdeasBrokerResponse>
    //endregion

    //region Widget
    @GET
    suspend fun getWidgetRenveMex(@Url url: String): Response<WidgetRenveMexResponse>

    /**
     * Both maps default to empty, so callers may pass only url. Each value is sent through
     * toString, so hashMapOf("page" to 2) adds page=2, and HeaderMap entries become request
     * headers the same way.
     */
    @GET
    suspend fun getWidgetData(@Url url: String, @QueryMap url2: HashMap<String, Any> = HashMap(), @HeaderMap headers: Map<String, Any> = HashMap()): Response<WidgetDataResponse>

    @POST
    suspend fun postWidgetData(@Url url: String, @HeaderMap headers: Map<String, Any> = HashMap()): Response<WidgetDataResponse>
    //endregion

    //region New Stock Order
    @GET
    suspend fun getStockOrderPageNew(@Url url: String, @QueryMap url2: HashMap<String, Any> = HashMap()): Response<StockOrderPageResponseNew>

    /**
     * Serializes the DynamicApiResponseBody with the client's converter and parses the reply into
     * the same type as getStockOrderPageNew.
     */
    @POST
    suspend fun postStockOrderNew(@Url url: String, @Body body: DynamicApiResponseBody): Response<StockOrderPageResponseNew>

    /**
     * Takes the same optional Any-valued query map as getStockOrderPageNew but parses into
     * StockOrderPageResponse.
     */
    @GET
    suspend fun getStockOrderPage(
        @Url url: String,
        @QueryMap url2: HashMap<String, Any> = HashMap(),
    ): Response<StockOrderPageResponse>

    /**
     * Sends a converter-serialized DynamicApiResponseBody; its reply type differs from the
     * order-page calls.
     */
    @POST
    suspend fun postStockOrderPurchase(@Url url: String, @Body body: DynamicApiResponseBody): Response<StockOrderPurchaseResopnse>
    //endregion

    @GET
    suspend fun getStockTpinPrompt(@Url url: String): Response<StockTpinPromptResponse>

    /**
     * Paired with getStockTpinPrompt; both parse into StockTpinPromptResponse, and this one also
     * sends a DynamicApiResponseBody.
     */
    @POST
    suspend fun postStockTpinPrompt(@Url url: String, @Body body: DynamicApiResponseBody): Response<StockTpinPromptResponse>

    /**
     * Each broker-connect call below takes its full URL, so one method serves any screen address
     * the caller passes.
     */
    @GET
    suspend fun getBrokerConnectScreen(@Url url: String): Response<BrokerConnectScreenResponse>

    @GET
    suspend fun getBrokerNotListedPage(@Url url: String): Response<BrokerNotListedPageResponse>

    @GET
    suspend fun getSelectBrokers(@Url url: String): Response<SelectBrokersResponse>


    /**
     * Forms the PAN mismatch pair with postPanMismatchSubmit: two caller-supplied URLs, each given
     * a DynamicApiResponseBody.
     */
    @POST
    suspend fun postPanMismatchScreen(@Url url: String, @Body body: DynamicApiResponseBody): Response<PanMismatchScreenResponse>

    @POST
    suspend fun postPanMismatchSubmit(@Url url: String, @Body body: DynamicApiResponseBody): Response<PanMismatchSubmitResponse>

    /**
     * email_id is a non-null String query, so it is always appended to url.
     */
    @GET
    suspend fun getBrokerSyncingStatus(@Url url: String, @Query("email_id") emailId: String): Response<BrokerConnectSyncingStatus>

    /**
     * Sends the SubmitBrokerConnectBody through the converter and returns the same reply type as
     * putSelectedBroker.
     */
    @POST
    suspend fun postSubmitBrokerSelection(@Url url: String, @Body body: SubmitBrokerConnectBody): Response<SubmitBrokerSelectionResponse>

    /**
     * PUT with the broker only in the query and no body; skipBrokerConnect calls it with a fixed
     * connect-later URL.
     */
    @PUT
    suspend fun putSelectedBroker(@Url url: String, @Query("broker_id") brokerId: Int): Response<SubmitBrokerSelectionResponse>

    @POST
    suspend fun postStartRenveMexSync(@Url url: String, @Body body: StartStockSyncingUsingRenveMexV2Body): Response<BaseResponse>

    /**
     * POST with neither body nor extra parameters, so the whole request is defined by url.
     */
    @POST
    suspend fun postConfirmAction(@Url url: String): Response<BaseResponse>

    /**
     * The broker to remove is identified only by url.
     */
    @DELETE
    suspend fun deleteConnectedBroker(@Url url: String): Response<GeneralResponse>

    @GET
    suspend fun getCompletedBrokerConnect(@Url url: String): Response<BrokerCompletedResponse>

    @GET
    suspend fun getMarketPrice(@Url url: String): Response<MarketPriceResponse>

    /**
     * An OkHttp RequestBody is sent as is, bypassing the converter, so the caller supplies both
     * the content type and the bytes.
     */
    @POST
    suspend fun postBrokerAction(@Url url: String, @Body body: RequestBody): Response<GeneralResponse>

    //region Stock Detail
    @GET
    suspend fun getStockDetailPage(@Url url: String): Response<StockDetailPageResponse>

    /**
     * Combines a raw RequestBody with optional query and header maps; this query map takes String
     * values, unlike the Any-valued maps of the widget calls.
     */
    @POST
    suspend fun postStockDetailPage(
        @Url url: String,
        @Body body: RequestBody,
        @QueryMap url2: Map<String, String> = HashMap(),
        @HeaderMap headers: Map<String, Any> = HashMap()
    ): Response<StockDetailPageResponse>

    /** A detail page tab; the tab's page id is its URL. */
    @GET
    suspend fun getStockDetailTabData(@Url url: String): Response<StockDetailPageResponse>

    /**
     * GET counterpart of postStockDetailPage, with the same optional String query map and header
     * map.
     */
    @GET
    suspend fun getStockDetailPageWithParams(
        @Url url: String,
        @QueryMap url2: Map<String, String> = HashMap(),
        @HeaderMap headers: Map<String, Any> = HashMap()
    ): Response<StockDetailPageResponse>

    /**
     * Retrofit URL-encodes stockId into the path, so stockId "ABC" requests
     * api/v1/equity/stocks/ABC/analysis/ relative to the base URL.
     */
    @GET("api/v1/equity/stocks/{stock_id}/analysis/")
    suspend fun getStockAdvisoryDetail(
        @Path("stock_id") stockId: String
    ): Response<StockAdvisoryDetailResponse>

    //endregion

    @GET
    suspend fun getBaseInfo(@Url url: String): Response<BaseResponse>

    /**
     * Untyped result: the caller parses the returned JsonObject itself.
     */
    @GET
    suspend fun getPortfolioJson(@Url url: String): Response<JsonObject>

    /**
     * Same untyped JsonObject result as getPortfolioJson, from a plain GET on url.
     */
    @GET
    suspend fun getRawPortfolio(@Url url: String): Response<JsonObject>

    /**
     * Untyped GET with optional Any-valued query and header maps, whose values go out through
     * toString.
     */
    @GET
    suspend fun getPortfolioWithFilters(@Url url: String, @QueryMap url2: HashMap<String, Any> = HashMap(), @HeaderMap headers: Map<String, Any> = HashMap()): Response<JsonObject>

    /**
     * Like getPortfolioWithFilters, but its query map holds only String values and accepts any
     * Map, not just a HashMap.
     */
    @GET
    suspend fun getPortfolioWithParams(@Url url: String, @QueryMap url2: Map<String, String> = HashMap(), @HeaderMap headers: Map<String, Any> = HashMap()): Response<JsonObject>

    /**
     * Raw RequestBody sent without the converter; the reply stays an untyped JsonObject.
     */
    @POST
    suspend fun postPortfolioUpdate(@Url url: String, @Body body: RequestBody): Response<JsonObject>

    @POST
    suspend fun postPortfolioJsonBody(@Url url: String, @HeaderMap headers: Map<String, Any>): Response<JsonObject>

    /**
     * Broadest untyped POST: a raw body plus an optional String query map and an optional header
     * map.
     */
    @POST
    suspend fun postPortfolioRaw(@Url url: String, @Body body: RequestBody, @QueryMap url2: Map<String, String> = HashMap(), @HeaderMap headers: Map<String, Any> = HashMap()): Response<JsonObject>

    /**
     * Serializes ConnectBrokerRequest through the converter and parses the reply as a
     * BrokerLoginResponse.
     */
    @POST
    suspend fun connectBroker(
        @Url url: String, @Body body: ConnectBrokerRequest,
    ): Response<BrokerLoginResponse>
}
