package feature.mutualfunds.data

import app.data.coroutines.BaseRepository
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.request.GenerateKarvyRequest
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import mutualfunds.miniapp.MFMiniAppSummaryResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MutualFundRepository(application: BaseApplication) : BaseRepository(application) {
    /**
     * Built on first use, so constructing the repository does not create the API service; the cast
     * narrows the factory's return to this interface.
     */
    internal val apiService: MutualFundApiService by lazy {
        application.retrofitFactory.getApiService(MutualFundApiService::class.java) as MutualFundApiService
    }

    /** The same service under the names the fetch classes use. */
    val api: MutualFundApiService get() = apiService

    fun getApiService(): MutualFundApiService = apiService

    /**
     * The folio list is sent as given; the second request field is always null here.
     */
    suspend fun generateKarvyStatement(selectedFolios: List<String>) = RemoteSource.safeApiCall {
        apiService.generateKarvyRequest(
            GenerateKarvyRequest(selectedFolios, null)
        )
    }

    suspend fun fetchFundOrderData(
        durationValue: Int?,
        durationKey: String?,
        dateRange: String?,
        dynamicParams: HashMap<String, String>
    ) = RemoteSource.safeApiCall(showToastOnFailure = true) {
        GraphDataFetch(this, durationValue, durationKey, dateRange, dynamicParams)()
    }

    suspend fun getMFMiniAppPortfolioFunds(
        url: String = "https://mf-tracking-ext.wealthapp.example/public/v1/users/portfolio/funds"
    ) : Result<MFMiniAppPortfolioListResponse> {
        val result = RemoteSource.safeApiCall(showToastOnFailure = true) {
            // An absolute URL is passed on each call rather than a path.
            apiService.getMiniAppPortfolioList(url = url)
        }
        // The result is returned unchanged whether or not it is cached under this key.
        result.addCommonCacheIfSuccess("/mf/my-funds")
        return result
    }

    suspend fun getMFMiniAppSummaryData(queryParams: Map<String, String>?) : Result<MFMiniAppSummaryResponse> {
        val result = RemoteSource.safeApiCall(showToastOnFailure = true) {
            // A null map becomes an empty one, so the service always receives a non-null map.
            val params = queryParams ?: emptyMap()
            apiService.getFundInfo("https://mf-tracking-ext.wealthapp.example/public/v1/users/dashboard", queryMap = params)
        }
        result.addCommonCacheIfSuccess("/mf/mf-summary")
        return result
    }

    /**
     * Unlike the fetch calls, no showToastOnFailure flag is passed.
     */
    suspend fun performDynamicCtaAction(url: String, json: String): Result<LumpsumSipCreateOrderResponse> {
        return RemoteSource.safeApiCall {
            // The JSON string is sent as the body without being parsed or checked here.
            val mediaType = "application/json".toMediaTypeOrNull()
            apiService.placeLumpsumSipOrder(
                url,
                json.toRequestBody(mediaType)
            )
        }
    }

    /** The STP education screen (robo and normal STP content) for the given state/flow/fund/folio. */
    suspend fun fetchStpEducationalData(requestParams: Map<String, String>) =
        RemoteSource.safeApiCall(showToastOnFailure = true) { StpEducationContinuation(this, requestParams)() }

    /** STP calculator values for a monthly amount over a number of years. */
    suspend fun getStpCalculatorData(amount: String, years: String) = CalculatorDataContinuation(this, amount, years)()

    /** The peer funds shown on a fund's detail page. */
    suspend fun getPeersDetails(fundId: Int, queryParams: Map<String, String>?) =
        PeerFundsContinuation(this, fundId, queryParams.orEmpty())()

    /** The manage-tracking screen (connected emails and their sync state). */
    suspend fun getRefreshTrackingWidget() = TalviRexDataContinuation(this)()

    /** Stops tracking the funds found through one connected email, with the reason given. */
    suspend fun removeMailSync(email: String, reason: String) = RemoveMailFromSync(this, email, reason)()

    /** The MF portfolio list of a member (null: the user), read for its overall summary. */
    suspend fun getMfOverallSummary(memberId: Int?) = RemoteSource.safeApiCall { apiService.getPortfolioList(memberId) }

    /** Starts a fresh sync of the funds found through the given connected emails. */
    suspend fun refreshMailSync(emails: List<String>) = getApiService().postFundAction(
        "https://mf-tracking-ext.example/public/v1/portfolio/refresh/by/connected-emails/",
        mapOf("email_ids" to emails.joinToString(","))
    )

    /** Turns the automatic refresh of one tracked module on or off. */
    suspend fun updateRefreshPreferences(moduleId: Int, enabled: Boolean) = getApiService().postFundAction(
        "https://mf-tracking-ext.example/public/v1/portfolio/refresh/preferences/",
        mapOf("module_id" to moduleId, "is_enabled" to enabled)
    )

    /** The portfolio update status of each connected and statement email. */
    suspend fun getPfUpdateStatus() = RemoteSource.safeApiCall(call = MfStatementStatusBlock(apiService))

    /** One page of funds whose name matches [fundName] (all funds when it is null). */
    suspend fun searchFunds(limit: Int, offset: Int, fundName: String?) =
        RemoteSource.safeApiCall { ExploreFundListFetch(this, limit, offset, fundName)() }

    /** One page of the top funds of a fund type. */
    suspend fun getFundsByType(limit: Int, offset: Int, type: String) =
        RemoteSource.safeApiCall { TopFundsFetch(this, limit, offset, type)() }

    /** The folios of the user that fit the order described by [queryParams], best first. */
    suspend fun getSortedFolioList(queryParams: Map<String, String>) = SortedFolioListContinuation(this, queryParams)()

    /** The investment info (limits, multiplier, CTA) of the funds named in [body]. */
    suspend fun getInvestmentInfo(body: LumpsumSipInvestmentInfoRequestBody) =
        RemoteSource.safeApiCall { InvestmentInfoFetch(this, body)() }

    /** The projected value of investing [lumpsumAmount] (and [sipAmount] a month) in one fund. */
    suspend fun getProjectedLumpSumBlock(fundId: Int, lumpsumAmount: Long, sipAmount: Long) =
        RemoteSource.safeApiCall { apiService.getLumpsumProjection(fundId, lumpsumAmount, sipAmount) }

    /** Places the order described by [orderJson] (sent as given) and answers with its basket. */
    suspend fun createOrder(orderJson: String) = RemoteSource.safeApiCall { CreateOrderBlock(apiService, orderJson)() }

    /** The detail page data of one fund. */
    suspend fun getFundDetails(fundId: Int, queryParams: Map<String, String>?) =
        FundDetailsFetch(this, fundId, queryParams.orEmpty())()

    /** The action cards of the portfolio, or of one fund when [fundId] is given. */
    suspend fun getActionCards(fundId: Int?, queryParams: Map<String, String>?) =
        ActionCardsDataContinuation(this, fundId, queryParams.orEmpty())()

    /** The review of a switch (STP) order described by [params]. */
    suspend fun reviewStpOrder(params: Map<String, String>) = StpOrderReviewFetch(this, params)()

    /** The review of a robo STP order from one fund and folio to another. */
    suspend fun fetchOrderReview(fundId: String, toFundId: String, amount: String, folioNo: String) =
        RemoteSource.safeApiCall { RoboOrderReviewDetailsContinuation(this, fundId, toFundId, amount, folioNo)() }

    /** How the user's mutual fund portfolio is spread over categories. */
    suspend fun fetchPortfolioDistribution() = RemoteSource.safeApiCall { FundsDistributionFetch(this)() }

    /** The ten largest holdings across the user's mutual funds. */
    suspend fun fetchPortfolioTop10Holdings() = RemoteSource.safeApiCall { Top10HoldingsContinuation(this)() }

    /** The folios the user already holds in the scheme [fundId]. */
    suspend fun getExistingFolios(fundId: String) = GardaToFetch(this, fundId)()

    /** The offer to move the liquid fund [schemeId] into an FD. */
    suspend fun liquidFundSwitch(schemeId: Int) = LiquidFundSwitch(this, schemeId)()

    /** Confirms the switch of the liquid fund [schemeId] into an FD. */
    suspend fun liquidFundConfirmSwitch(schemeId: Int) = LiquidFundConfirmSwitch(this, schemeId)()

    /** Redeems the liquid fund [schemeId] for an FD. */
    suspend fun liquidFundRedeem(schemeId: Int) = LiquidFundRedeem(this, schemeId)()

    companion object FACTORY : ThreadSafeLazy<MutualFundRepository, BaseApplication>(::MutualFundRepository)

}
