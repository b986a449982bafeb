/*
 * Declares the Retrofit endpoints for the rewards and tech stars screens. Every method is a
 * suspend call returning Response<T>, so callers read HTTP error codes from the response instead
 * of catching them. Fixed paths without a leading slash resolve against the base URL's path.
 * Methods taking @Url let the caller pick the endpoint per call, and add extra filters through
 * @QueryMap. Paged lists take an explicit page number next to that map.
 */
package app.rewards.api

import com.google.gson.JsonObject
import com.raltanex.common.model.PaymentsRedirectionData
import feature.rewards.valretra.model.ValreTraMastheadData
import feature.rewards.valretra.model.ValreTraMyActivityData
import feature.rewards.model.TechStarActionableCardData
import feature.rewards.model.TechStarConfirmBuyResponse
import feature.rewards.model.TechStarDetailResponse
import feature.rewards.model.TechStarExploreResponse
import feature.rewards.model.TechStarGraphResponse
import feature.rewards.model.TechStarHoldingResponse
import feature.rewards.model.TechStarHowItWorksResponse
import feature.rewards.model.TechStarLivePrice
import feature.rewards.model.TechStarLockedCardResponse
import feature.rewards.model.TechStarMastHeadResponse
import feature.rewards.model.TechStarMyActivityResponse
import feature.rewards.model.TechStarMyRewardsResponse
import feature.rewards.model.TechStarPlaceOrderRequest
import feature.rewards.model.TechStarPostDragResponse
import feature.rewards.model.TechStarValidateSellResponse
import feature.rewards.model.TechStarsClaimedCardResponse
import feature.rewards.model.VerifyProfileResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TechStarApi {

    /**
     * Cancels a pending order; the body is {"order_id": id}. The answer has the order's new
     * state, like a placed order's.
     */
    @POST(
        "api/v1/tech_stars/order/cancel/"
    )
    suspend fun cancelOrder(
        @Body body: JsonObject
    ): Response<TechStarConfirmBuyResponse>

    /**
     * Shares its path with validateSell but sends no amount and parses the answer as a
     * VerifyProfileResponse.
     */
    @GET(
        "api/v1/tech_stars/validate-sell-card/"
    )
    suspend fun validateSellCard():
            Response<VerifyProfileResponse>

    @GET(
        "api/v1/tech_stars/validate-sell-card/",
    )
    /**
     * Adds the amount as a query parameter, for example amount=500, and reads a
     * TechStarValidateSellResponse.
     */
    suspend fun validateSell(
        @Query("amount") amount: Int
    ): Response<TechStarValidateSellResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @PUT(
        "/api/v1/tech_stars/order/",
    )
    suspend fun confirmBuy(
        @Body body: JsonObject
    ): Response<TechStarConfirmBuyResponse>

    /**
     * A relative url resolves against the base URL and an absolute one is used as given. The map
     * entries are appended as query parameters.
     */
    @GET
    suspend fun getHowItWorks(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ):  Response<TechStarHowItWorksResponse>

    @GET
    suspend fun getClaimedCards(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    ): Response<TechStarsClaimedCardResponse>

    /**
     * page is sent as its own query parameter alongside the map's entries.
     */
    @GET
    suspend fun getMyActivity(
        @Url url: String,
        @Query("page") page: Int,
        @QueryMap params: HashMap<String, String>,
    ) : Response<TechStarMyActivityResponse>

    @GET
    suspend fun getHoldings(
        @Url url: String,
        @Query("page") page: Int,
        @QueryMap params: HashMap<String, String>,
    ) : Response<TechStarHoldingResponse>

    @GET
    suspend fun getLockedCard(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    ): Response<TechStarLockedCardResponse>

    @GET(
        "api/v3/equity/foreign-stocks/category/all/"
    )
    /**
     * The booleans go out as true or false text. page and limit choose the slice of the category
     * list.
     */
    suspend fun getExploreStocks(
        @Query("is_tech_stars_enabled") is_tech_stars_enabled: Boolean,
        @Query("is_crypto") is_crypto: Boolean,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort_key") sort_key: String,
    ) : Response<TechStarExploreResponse>

    @POST(
        "api/v1/rewards_v2/card/claim-card/"
    )
    /**
     * Takes a raw RequestBody, so the caller decides the encoding and the content type of the
     * claim.
     */
    suspend fun claimCard(
        @Body body: RequestBody
    ): Response<TechStarPostDragResponse>

    @GET
    suspend fun getMastHead(
        @Url url: String,
        @Query("smsPermissionGranted") smsPermissionGranted: Int,
        @QueryMap params: HashMap<String, String>,
    ): Response<TechStarMastHeadResponse>

    @GET(
        "api/v3/tech_stars/holding/"
    )
    suspend fun getHoldingDetail(
        @Query("ticker") ticker: String?,
    ): Response<TechStarDetailResponse>

    @GET(
        "api/v3/equity/foreign-stocks/ohlc/{ticker}"
    )
    suspend fun getGraph(
        @Path("ticker") ticker: String?,
        @Query("start") start: String?,
        @Query("end") end: String?,
        @Query("id_type") idType: String,
    ): Response<TechStarGraphResponse>

    @GET
    suspend fun getMyRewards(
        @Url url: String,
        @Query("page") page: Int,
        @QueryMap params: HashMap<String, String>,
    ) : Response<TechStarMyRewardsResponse>

    @GET(
        "api/v1/tech_stars/ticker/"
    )
    /**
     * The Kotlin parameter is named ticker but goes out as the symbol query parameter.
     */
    suspend fun fetchLivePrice(
        @Query("symbol") ticker: String?
    ): Response<TechStarLivePrice>

    @GET
    suspend fun getRedirection(
        @Url url: String
    ) : Response<PaymentsRedirectionData>

    @POST
    suspend fun postRedirection(
        @Url url: String,
        @Body body: RequestBody
    ): Response<PaymentsRedirectionData>

    @GET
    suspend fun getActionableCard(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    ) : Response<TechStarActionableCardData>

    @POST(
        "api/v1/tech_stars/order_v2/"
    )
    /**
     * The typed request object is serialized by Retrofit's converter. The reply shares the order
     * response type with confirmBuy and cancelOrder.
     */
    suspend fun placeOrder(
        @Body request: TechStarPlaceOrderRequest
    ): Response<TechStarConfirmBuyResponse>

    @GET
    suspend fun getValreTraMasthead(
        @Url url: String,
        @QueryMap params: HashMap<String, String>,
    ) : Response<ValreTraMastheadData>

    @GET
    suspend fun getValreTraActivity(
        @Url url: String,
        @Query("page") page: Int,
        @QueryMap params: HashMap<String, String>,
    ) : Response<ValreTraMyActivityData>
}
