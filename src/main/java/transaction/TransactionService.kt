/*
 * Declares the Retrofit endpoints behind TransactionRepository, each a suspend function returning
 * the raw Response so callers can check status codes. Endpoints with a fixed path resolve against
 * the Retrofit base URL. Endpoints that take an @Url parameter use whatever URL the caller passes.
 */
package transaction

import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.TransactionDetailResponse
import feature.payment.model.transactions.CancelSip
import feature.payment.model.transactions.DataX
import feature.payment.model.transactions.SipCalendarResponse
import feature.payment.model.transactions.TransactionDetails
import feature.payment.model.transactions.TransactionListResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TransactionService {

    /**
     * The id is placed into the path, so 42 gives api/v6/portfolio/transactions/42/.
     */
    @retrofit2.http.GET("api/v6/portfolio/transactions/{id}/")
    suspend fun getTransactionDetail(@Path("id") id: Int) : Response<TransactionDetails>

    @retrofit2.http.GET
    suspend fun getTransactionDetailsData(
        @retrofit2.http.Url TRANSACTION_URL: String,
        @Query("txn_id") txn_id: String?,
        @Query("instalment_no") instalment_no: String?,
        @Query("basket_id") basket_id: String?,
        @Query("algo_order_id") algo_order_id: String?,
        @Query("notification_id") notification_id: String?
    ) : Response<TransactionDetailResponse>

    @retrofit2.http.GET("api/v1/txn/transactions/getSipDetails/")
    suspend fun getSipDetails(@Query("sip_reg_no") sip_reg_no: Int) : Response<DataX>

    @retrofit2.http.GET
    suspend fun fetchTransactionListing(
        @retrofit2.http.Url TRANSACTION_LISTING_URL: String,
        @Query("txn_stage") transactionFilter: Int,
        @Query("page_no") pageNo: Int
    ): Response<TransactionListResponse>

    @retrofit2.http.GET
    suspend fun fetchCalendarData(
        @retrofit2.http.Url URL: String,
        @Query("txn_id") txnId: String): Response<SipCalendarResponse>

    /**
     * The leading slash resolves from the host root and drops any path in the base URL, and
     * consent=1 is added to every call.
     */
    @retrofit2.http.POST("/api/v4/txn/mf/createOrder/?consent=1")
    suspend fun cancelSip(@retrofit2.http.Body cancelSipRequest: CancelSip) : Response<BaseResponse>

    /**
     * Each map entry becomes one query parameter, so an empty map sends the URL unchanged.
     */
    @retrofit2.http.GET
    suspend fun getNewTransactionDetailsData(
        @retrofit2.http.Url TRANSACTION_URL: String,
        @QueryMap queryParams: Map<String, String>
    ) : Response<TransactionDetailResponse>

    /**
     * Posts the prebuilt body unchanged to the URL the caller supplies.
     */
    @retrofit2.http.POST
    suspend fun performDynamicCtaAction(
        @retrofit2.http.Url get_cta_url: String,
        @retrofit2.http.Body metadata: RequestBody
    ) : Response<BaseResponse>

    @retrofit2.http.DELETE
    suspend fun performDynamicDelete(
        @retrofit2.http.Url get_cta_url: String
    ) : Response<BaseResponse>
}
