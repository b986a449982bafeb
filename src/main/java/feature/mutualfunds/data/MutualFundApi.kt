package feature.mutualfunds.data

import com.raltanex.common.indwidget.ralvitia.model.BottomSheetGainsXirr
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.ExploreCalculatorResponse
import com.raltanex.common.model.talviRex.TalviRexResponse
import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoResponse
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse

import feature.mutualfunds.models.dematholding.DematFundsResponse
import feature.mutualfunds.models.dematholding.DematSummaryResponse
import feature.mutualfunds.models.gardato.GardaToResponse
import feature.mutualfunds.models.gardato.FolioSelectionResponse
import feature.mutualfunds.models.explore.GetListResponse
import feature.mutualfunds.models.funddetails.ExploreFundDetailResponse
import feature.mutualfunds.models.funddetails.ExploreFundDetailTabResponse
import feature.mutualfunds.models.funddetails.ExploreFundGraphResponse
import feature.mutualfunds.models.funddetails.PeerFundsResponse
import feature.mutualfunds.models.mfsearch.FundSearchResponse
import feature.mutualfunds.models.mfsearch.SearchFilterData
import feature.mutualfunds.models.mfsearch.SwitchFundData
import feature.mutualfunds.models.request.GenerateKarvyRequest
import feature.mutualfunds.models.request.PostEventRequest
import feature.mutualfunds.models.response.ActionCardsResponse
import feature.mutualfunds.models.response.ExitLoadResponse
import feature.mutualfunds.models.response.KarvyResponse
import feature.mutualfunds.models.response.LumpsumProjectionResponse
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import feature.mutualfunds.models.response.MfStatementStatusResponse
import feature.mutualfunds.models.response.OverallFundDistribution
import feature.mutualfunds.models.response.PortfolioListResponse
import feature.mutualfunds.models.response.PortfolioTop10Holdings
import feature.mutualfunds.models.response.RedeemFundResponse
import feature.mutualfunds.models.response.UserEventsResponse
import feature.mutualfunds.models.sipbasket.SuperBasketCardsResponse
import feature.mutualfunds.models.stp.RoboOrderReviewResponse
import feature.mutualfunds.models.stp.StpCalculatorResponse
import feature.mutualfunds.models.stp.StpEducationalResponse
import feature.mutualfunds.models.stp.StpOrderReviewResponse
import feature.mutualfunds.models.stp.StpPersuasionResponse
import feature.mutualfunds.models.stp.SwitchFundResponse
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchConfirmResponse
import feature.mutualfunds.ui.liquidtofd.model.LiquidFundToFdSwitchResponse

import mutualfunds.miniapp.MFMiniAppSummaryResponse
import okhttp3.RequestBody
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API interface for mutual fund operations.
 */
interface MutualFundApi {

    /**
     * Get manage tracking data.
     *
     * @param url The API endpoint URL
     * @return API result containing manage tracking response
     */
    @GET
    suspend fun getTalviRex(
        @Url url: String
    ): Response<TalviRexResponse>

    /**
     * Get mutual fund summary information.
     *
     * @param url The API endpoint URL
     * @return API result containing mutual fund summary response
     */
    @GET
    suspend fun getFundInfo(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<MFMiniAppSummaryResponse>

    /**
     * Get peer funds for comparison.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing peer funds response
     */
    @GET
    suspend fun getPeerFunds(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<PeerFundsResponse>

    /**
     * Get fund graph data.
     *
     * @param url The API endpoint URL
     * @param fundId The fund ID
     * @param startDate Start date for graph data
     * @param endDate End date for graph data
     * @param queryMap Query parameters map
     * @return API result containing fund graph response
     */
    @GET
    suspend fun getFundGraph(
        @Url url: String,
        @Query("fund_id") fundId: Int?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @QueryMap queryMap: Map<String, String>
    ): Response<ExploreFundGraphResponse>

    /**
     * Get action cards for mutual fund.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing action cards response
     */
    @GET
    suspend fun getActionCards(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<ActionCardsResponse>

    /**
     * Get redeem fund information.
     *
     * @param url The API endpoint URL
     * @return API result containing redeem fund response
     */
    @GET
    suspend fun getRedeemFund(
        @Url url: String
    ): Response<RedeemFundResponse>

    /**
     * Get top performing mutual funds.
     *
     * @param limit Number of funds to return
     * @param offset Offset for pagination
     * @param type Type of fund data
     * @return API result containing top funds response
     */
    @GET("/api/v1/funds/topFundsNew/")
    suspend fun getTopFunds(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("type") type: String
    ): Response<GetListResponse>

    /**
     * Get overall fund distribution.
     *
     * @param url The API endpoint URL
     * @return API result containing overall fund distribution response
     */
    @GET
    suspend fun getOverallFundDistribution(
        @Url url: String
    ): Response<OverallFundDistribution>

    /**
     * Get exit load information.
     *
     * @param url The API endpoint URL
     * @return API result containing exit load response
     */
    @GET
    suspend fun getExitLoad(
        @Url url: String
    ): Response<ExitLoadResponse>

    /**
     * Get fund detail tabs.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing fund detail tabs response
     */
    @GET
    suspend fun getFundDetailTabs(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<ExploreFundDetailTabResponse>

    /**
     * Get fund detail data.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing fund detail response
     */
    @GET
    suspend fun getExploreFundDetail(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<ExploreFundDetailResponse>

    /**
     * Post fund action data.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing base response
     */
    @POST
    suspend fun postFundAction(
        @Url url: String,
        @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>
    ): Response<BaseResponse>

    /**
     * Get portfolio list.
     *
     * @param memberId The member ID (optional)
     * @return API result containing portfolio list response
     */
    @GET("/api/v3/portfolio/listPortfolio/")
    suspend fun getPortfolioList(
        @Query("member_id") memberId: Int?
    ): Response<PortfolioListResponse>

    /**
     * Get mutual fund mini app portfolio list.
     *
     * @param url The API endpoint URL
     * @return API result containing MF mini app portfolio list response
     */
    @GET
    suspend fun getMiniAppPortfolioList(
        @Url url: String
    ): Response<MFMiniAppPortfolioListResponse>

    /**
     * Get overall portfolio top 10 holdings.
     *
     * @param url The API endpoint URL
     * @return API result containing portfolio top 10 holdings
     */
    @GET
    suspend fun getPortfolioTop10Holdings(
        @Url url: String
    ): Response<PortfolioTop10Holdings>

    /**
     * Get lumpsum projection data.
     *
     * @param fundId The fund ID
     * @param lumpsumAmount The lumpsum amount
     * @param sipAmount The SIP amount
     * @return API result containing lumpsum projection response
     */
    @GET("api/v1/mutual-fund/funds/{fund_id}/projections/")
    suspend fun getLumpsumProjection(
        @Path("fund_id") fundId: Int,
        @Query("lumpsum_amount") lumpsumAmount: Long,
        @Query("sip_amount") sipAmount: Long
    ): Response<LumpsumProjectionResponse>

    /**
     * Get NPS investment information.
     *
     * @param url The API endpoint URL
     * @param body The fund detail information
     * @return API result containing lumpsum SIP investment info response
     */
    @POST
    suspend fun postNpsInvestmentInfo(
        @Url url: String,
        @Body body: FundDetail
    ): Response<LumpsumSipInvestmentInfoResponse>

    /**
     * Get folio selection data.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing folio selection response
     */
    @GET
    suspend fun getFolioSelection(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<FolioSelectionResponse>

    /**
     * Get order review data.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing order review response
     */
    @GET
    suspend fun getStpOrderReview(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<StpOrderReviewResponse>

    /**
     * All four query values are non-null Strings and are always sent, even when empty. Number
     * formatting, such as the decimal places of amount, is left to the caller because Retrofit
     * only URL-encodes the text. For example, amount "1500.50" goes out as amount=1500.50.
     */
    @GET
    suspend fun getRoboOrderReview(
        @Url url: String,
        @Query("fund_id") fundId: String,
        @Query("to_fund_id") toFundId: String,
        @Query("amount") amount: String,
        @Query("folio_no") folioNo: String
    ): Response<RoboOrderReviewResponse>

    /**
     * The caller supplies the full endpoint. An absolute URL replaces the base URL, while a
     * relative one is resolved against it. No query parameters are added here.
     */
    @GET
    suspend fun getDematSummary(
        @Url url: String
    ): Response<DematSummaryResponse>

    /**
     * This has the same URL rules as getDematSummary. The string is used exactly as passed, so any
     * query it needs must already be inside it.
     */
    @GET
    suspend fun getDematFunds(
        @Url url: String
    ): Response<DematFundsResponse>

    /**
     * The fixed ticket_type=1 is part of the relative URL, and Retrofit appends timeFiltering
     * after it. For example, timeFiltering = 3 gives
     * "/api/v2/user-tracking/?ticket_type=1&timeFiltering=3". The leading slash resolves against
     * the host root, dropping any path segment in the base URL.
     */
    @GET("/api/v2/user-tracking/?ticket_type=1")
    suspend fun getMfStatementStatus(
        @Query("timeFiltering") timeFiltering: Int?
    ): Response<MfStatementStatusResponse>

    @GET
    suspend fun searchFunds(
        @Url url: String
    ): Response<FundSearchResponse>

    /**
     * The response is decoded as a list, so the server body must be an array for the converter to
     * succeed. An empty array yields an empty list, not null.
     */
    @POST("/api/v3/portfolio/karvyRequest/")
    suspend fun generateKarvyRequest(
        @Body body: GenerateKarvyRequest
    ): Response<List<KarvyResponse>>

    /**
     * Get SIP basket cards data.
     *
     * @param url The API endpoint URL
     * @return API result containing SIP basket cards response
     */
    @GET
    suspend fun getSuperBasketCards(
        @Url url: String
    ): Response<SuperBasketCardsResponse>

    /**
     * Here id and amount are Ints, so only whole amounts within the Int range can be sent, and the
     * caller must round fractional values first. The duration and investment_type parameters are
     * passed as text without checks.
     */
    @GET
    suspend fun getExploreCalculator(
        @Url url: String,
        @Query("id") id: Int,
        @Query("duration") duration: String,
        @Query("amount") amount: Int,
        @Query("investment_type") investmentType: String
    ): Response<ExploreCalculatorResponse>

    /**
     * Redeem liquid fund to FD.
     *
     * @param fundId The fund ID to redeem
     * @return API result containing liquid fund to FD switch confirm response
     */
    @POST("/api/v1/fd/redeem-liquid-fund/{fundId}/")
    suspend fun redeemLiquidFundToFd(
        @Path("fundId") fundId: Int
    ): Response<LiquidFundToFdSwitchConfirmResponse>

    /**
     * Place lumpsum SIP order.
     *
     * @param url The API endpoint URL
     * @param body The request body
     * @return API result containing lumpsum SIP create order response
     */
    @POST
    suspend fun placeLumpsumSipOrder(
        @Url url: String,
        @Body body: RequestBody
    ): Response<LumpsumSipCreateOrderResponse>

    /**
     * Create lumpsum SIP order.
     *
     * @param url The API endpoint URL
     * @param body The request body
     * @return API result containing lumpsum SIP create order response
     */
    @POST
    suspend fun createLumpsumSipOrder(
        @Url url: String,
        @Body body: RequestBody
    ): Response<LumpsumSipCreateOrderResponse>

    /**
     * Get lumpsum SIP investment information.
     *
     * @param url The API endpoint URL
     * @param queryMap Query parameters map
     * @return API result containing lumpsum SIP investment info response
     */
    @GET
    suspend fun getLumpsumSipInvestmentInfo(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<LumpsumSipInvestmentInfoResponse>

    /**
     * Confirm liquid fund to FD switch.
     *
     * @param fundId The fund ID
     * @return API result containing liquid fund to FD switch confirm response
     */
    @GET("/api/v1/fd/confirm-switch/{fundId}")
    suspend fun confirmLiquidFundToFdSwitch(
        @Path("fundId") fundId: Int
    ): Response<LiquidFundToFdSwitchConfirmResponse>

    /**
     * Get STP persuasion data.
     *
     * @param url The API endpoint URL
     * @param fundType The STP type
     * @param amount The amount
     * @return API result containing STP persuasion response
     */
    @GET
    suspend fun getStpPersuasion(
        @Url url: String,
        @Query("stp_type") fundType: String?,
        @Query("amount") amount: String
    ): Response<StpPersuasionResponse>

    /**
     * Post lumpsum SIP investment information.
     *
     * @param url The API endpoint URL
     * @param investmentInfoRequestBody The investment info request body
     * @return API result containing lumpsum SIP investment info response
     */
    @POST
    suspend fun postLumpsumSipInvestmentInfo(
        @Url url: String,
        @Body investmentInfoRequestBody: LumpsumSipInvestmentInfoRequestBody
    ): Response<LumpsumSipInvestmentInfoResponse>

    /**
     * Post lumpsum SIP investment information for a member.
     *
     * @param url The API endpoint URL
     * @param investmentInfoRequestBody The investment info request body
     * @param memberId The member ID (optional)
     * @return API result containing lumpsum SIP investment info response
     */
    @POST
    suspend fun postLumpsumSipInvestmentInfoForMember(
        @Url url: String,
        @Body investmentInfoRequestBody: LumpsumSipInvestmentInfoRequestBody,
        @Query("member_id") memberId: Int?
    ): Response<LumpsumSipInvestmentInfoResponse>

    /**
     * Search funds by name.
     *
     * @param limit Number of funds to return
     * @param offset Offset for pagination
     * @param fundName Fund name to search
     * @return API result containing get list response
     */
    @GET("/api/v1/funds/getList/")
    suspend fun searchFundsByName(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fundname") fundName: String? = null
    ): Response<GetListResponse>

    /**
     * Post user event data.
     *
     * @param body The post event request body
     * @return API result containing base response
     */
    @POST("/api/v1/user/events/")
    suspend fun postUserEvent(
        @Body body: PostEventRequest
    ): Response<BaseResponse>

    /**
     * Get user events.
     *
     * @return API result containing user events response
     */
    @GET("/api/v1/user/events/")
    suspend fun getUserEvents(): Response<UserEventsResponse>

    /**
     * Get STP calculator data.
     *
     * @param url The API endpoint URL
     * @param monthlyInvestment The investment amount
     * @param investmentMonths The investment duration
     * @return API result containing STP calculator response
     */
    @GET
    suspend fun getStpCalculator(
        @Url url: String,
        @Query("amount") monthlyInvestment: String,
        @Query("years") investmentMonths: String
    ): Response<StpCalculatorResponse>

    /**
     * Switch fund data.
     *
     * @param url The API endpoint URL
     * @param switchFundBody The switch fund request body
     * @return API result containing switch fund response
     */
    @POST
    suspend fun switchFund(
        @Url url: String,
        @Body switchFundBody: SwitchFundData
    ): Response<SwitchFundResponse>

    /**
     * When schemeCode is null, Retrofit omits the schemeCode parameter entirely rather than
     * sending an empty value. The path is sent exactly as written, without a trailing slash.
     */
    @GET("/api/v1/portfolio/folios-in-scheme")
    suspend fun getFoliosInScheme(
        @Query("schemeCode") schemeCode: String?
    ): Response<GardaToResponse>

    /**
     * Get common widget CTA data.
     *
     * @param url The API endpoint URL
     * @return API result containing common widget CTA API response
     */
    @POST
    suspend fun getCommonWidgetCta(
        @Url url: String
    ): Response<CommonWidgetCtaApiResponse>

    /**
     * Retrofit URL-encodes the fundId before substituting it into the path, so any Int is accepted
     * here, including zero or negative values. Such values still produce a request.
     */
    @GET("/api/v1/fd/liquid-switch/{fundId}")
    suspend fun getLiquidFundToFdSwitch(
        @Path("fundId") fundId: Int
    ): Response<LiquidFundToFdSwitchResponse>

    /**
     * Get gains XIRR data.
     *
     * @param url The API endpoint URL
     * @return API result containing bottom sheet gains XIRR data
     */
    @GET
    suspend fun getGainsXirr(
        @Url url: String
    ): Response<BottomSheetGainsXirr>

    /**
     * Search funds with filter.
     *
     * @param url The API endpoint URL
     * @param garroVel The search fund filter data
     * @return API result containing fund search response
     */
    @POST
    suspend fun searchFundsWithFilter(
        @Url url: String,
        @Body garroVel: SearchFilterData
    ): Response<FundSearchResponse>

    /**
     * The queryMap entries are appended to whatever query the url already has. Retrofit rejects a
     * null key or value in the map with an exception before anything is sent.
     */
    @GET
    suspend fun getStpEducational(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<StpEducationalResponse>
}

/** The service interface under the name the repository and its calls use. */
typealias MutualFundApiService = MutualFundApi
