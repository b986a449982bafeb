/*
 * Declares the Retrofit endpoints that the basket and rebalance code calls. Every method suspends
 * and returns the raw Response, so callers check the status and body themselves or wrap the call
 * in RemoteSource.safeApiCall. Methods marked with a bare verb and a @Url parameter take a full
 * address built by the caller. The others use a fixed path resolved against the client's base URL.
 */
package app.basket

import com.raltanex.common.model.PossibleSIPDateResponse
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import feature.mutualfunds.models.rebalancing.CreateOrderRequest
import feature.mutualfunds.models.rebalancing.CreateOrderRequestSip
import feature.mutualfunds.models.rebalancing.DorsaBexResponse
import feature.mutualfunds.models.rebalancing.RebalancingResponse
import feature.mutualfunds.models.rebalancing.SwitchCalendarMonthlyResponse
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import feature.mutualfunds.models.rebalancing.ZenviNixDetailsResponse
import feature.mutualfunds.models.response.CreateOrderResponse
import feature.payment.model.transactions.BasketDetails
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RebalanceApiService {

    /**
     * The caller supplies the whole address: createOrderSipContinuation passes its upsId here
     * unchanged.
     */
    @POST
    suspend fun createOrderSip(@Url url: String, @Body createOrderRequestSip: CreateOrderRequestSip): Response<CreateOrderResponse>

    @GET("/api/v2/goal/plan/")
    suspend fun getGoalPlan() : Response<RebalancingResponse>

    /**
     * There is no fixed path, so the url argument decides which resource is read.
     */
    @GET
    suspend fun getRebalanceDetails(@Url url: String) : Response<DorsaBexResponse>

    @GET
    suspend fun getZenviNixDetails(@Url url: String) : Response<ZenviNixDetailsResponse>

    @GET("/api/v2/rebalance/switch_calendar/{from_ups_id}/")
    suspend fun getSwitchCalendar(@Path("from_ups_id") upsId: String?,
                            @Query("to_scheme_code") goalId: String?,
                            @Query("year") year:String?) : Response<SwitchCalendarMonthlyResponse>

    @POST
    suspend fun createOrder(@Url url: String, @Body createOrderRequest: CreateOrderRequest): Response<CreateOrderResponse>

    @GET("/api/v3/funds/details/{schemeCode}")
    suspend fun getFundDetails(@Path("schemeCode") schemeCode:Int) : Response<MutualFundDetails>

    /**
     * With encoded = true, fundId is placed into the query exactly as given, so any escaping it
     * needs must already be done.
     */
    @GET("/api/v1/txn/mf/getPossibleSipDates/")
    suspend fun getPossibleSipDates(
        @Query("fund_id", encoded = true) fundId: String,
        @Query("amount") amount: Long
    ):Response<PossibleSIPDateResponse>


    /**
     * Each argument maps to the query key named beside it. RebalanceRepository.getSwitchFunds
     * always sends goalId 0 and L1 1.
     */
    @GET("/api/v2/goal/switchdetails/")
    suspend fun getSwitchDetails(@Query("summaryId") summaryId: String?,
                                 @Query("toFund") toFund:String?,
                                 @Query("goalId") goalId: Int,
                                 @Query("L1") l1: Int,
                                 @Query("amount") amount: Double) : Response<SwitchFundsResponse>

    /**
     * The basket id is carried only in the url that basketDetailsContinuation builds.
     */
    @GET
    suspend fun getBasketDetails(@Url url: String): Response<BasketDetails>
}
