package stocks.data

import app.data.coroutines.BaseRepository
import app.session2.ThreadSafeLazy
import com.raltanex.common.investments.model.BankSelectionRequest
import com.raltanex.common.investments.model.EquityLeadRequest
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.stocks.models.request.CreateTordaRiaAccountRequest
import feature.stocks.models.request.ForeignStockOrderRequest
import feature.stocks.models.request.UpdateEmploymentRequest
import feature.stocks.models.request.WithdrawalBankDetailRequestBody
import feature.stocks.models.request.WithdrawalInfoRequestBody

/**
 * Shared instances come from ThreadSafeLazy over the constructor reference, so callers use the
 * companion.
 */
class UsStocksRepository(application: BaseApplication) :
    BaseRepository(application) {

    companion object : ThreadSafeLazy<UsStocksRepository, BaseApplication>(::UsStocksRepository)

    /**
     * The cast fails with ClassCastException if the factory returns another type.
     */
    val api = application.retrofitFactory.getApiService(UsStocksApiService::class.java) as UsStocksApiService

    /**
     * Built once, on the first getCache call; later calls reuse that instance.
     */
    val cache = lazy {
        StocksPortfolioPageHelper()
    }

    fun getCache() = cache.value

    /** The app's Retrofit factory; the calls read it before they go out. */
    private val urlProvider = application.retrofitFactory

    fun getUrlProvider() = urlProvider

    suspend fun fetchSbmDocStatus() = RemoteSource.safeApiCall { api.getSbmDocUploadStatus() }

    suspend fun bankSelected(bankId: Int): Result<BaseResponse> {
        // Insertion order is kept, so the serialized JSON keys keep the order they were added in.
        val map = LinkedHashMap<String, Any>()
        map["bank_id"] = bankId
        val request = BaseApplication.jsonSerializer().toJson(map).let {
            BankSelectionRequest(it, 12)
        }
        // The Result from safeApiCall is returned unchanged on both success and failure.
        val result = RemoteSource.safeApiCall { api.postUserQuery(request) }
        if (result is Result.Success) {
            //TODO impl if necessary
        }
        return result
    }

    /** The raw answer; callers wrap it in RemoteSource.safeApiCall. */
    suspend fun getTordaRiaBasicInfo() = api.getTordaRiaBasicInfo()

    suspend fun createTordaRiaUser(expertiseRequest: CreateTordaRiaAccountRequest): Result<BaseResponse> {
        val result = RemoteSource.safeApiCall { api.createTordaRiaAccount(expertiseRequest) }
        if (result is Result.Success) {
            //TODO impl if necessary
        }
        return result
    }

    suspend fun equityLead(leadId: Int): Result<BaseResponse> {
        val request = EquityLeadRequest(leadId)
        val result = RemoteSource.safeApiCall { api.submitEquityLead(request) }
        if (result is Result.Success) {
            //TODO impl if necessary
        }
        return result
    }

    suspend fun updateEmploymentDetails(employmentRequest: UpdateEmploymentRequest): Result<BaseResponse> {
        // forces the lazy cache to be created
        getCache()
        // The cache is created before this request runs, even if the request fails.
        val result = RemoteSource.safeApiCall {
            api.updateEmployment("https://profile.example/api/v1/userprofile/profile/", employmentRequest)
        }
        if (result is Result.Success) {
            //TODO impl if necessary
        }
        return result
    }

    /**
     * Order screen config for one ticker and transaction type (buy / sell); a null value goes into
     * the path as an empty segment.
     */
    suspend fun fetchOrderConfig(ticker: String?, transactionType: String?) =
        ForeignStocksConfigFetch(this, ticker.orEmpty(), transactionType.orEmpty())()

    suspend fun placeForeignStockOrder(orderRequest: ForeignStockOrderRequest) =
        ForeignStockOrderPlacement(this, orderRequest)()

    /** The ITR auto-track page's widget list, from the page at [url]. */
    suspend fun getDraraNoPageData(url: String, params: Map<String, String>) = api.getDraraNoPageData(url, params)

    /** One widget of the ITR auto-track page; [body] carries the flow type, transfer id and user flow type. */
    suspend fun fetchDraraNoWidgetData(url: String, widgetId: Int, body: Map<String, String>) =
        api.fetchDraraNoWidgetData(url, widgetId, body)

    suspend fun fetchITRandUpdatePermission(path: String) = api.fetchItrAndUpdatePermission(path)

    suspend fun postWithdrawAmount(body: WithdrawalInfoRequestBody, accountType: String) =
        api.postWithdrawAmount(body, accountType)

    /** Sends the chosen bank's details for a withdrawal; the reply's data carries the next navlink. */
    suspend fun postWithdrawalBankDetails(bankId: Int, body: WithdrawalBankDetailRequestBody) =
        WithdrawBankDetailsLambda(this, bankId, body)()
}
