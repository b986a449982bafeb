/*
 * Wraps TransactionService so callers get transaction details, SIP calendar and listing data, SIP
 * details, SIP cancellation and server-driven action calls as suspend functions that return raw
 * Retrofit responses. Each method forwards to one service call, and several supply a fixed
 * absolute URL that replaces the Retrofit base URL for that request. The service is built once, on
 * first use, from the application's retrofitFactory. The companion object supplies instances
 * through ThreadSafeLazy.
 */
package transaction

import app.session2.ThreadSafeLazy
import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.TransactionDetailResponse
import com.raltanex.core.BaseApplication
import feature.payment.model.transactions.CancelSip
import feature.payment.model.transactions.DataX
import feature.payment.model.transactions.SipCalendarResponse
import feature.payment.model.transactions.TransactionDetails
import feature.payment.model.transactions.TransactionListResponse
import retrofit2.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class TransactionRepository(application: BaseApplication) {

    /**
     * The service is built on the first call to any method, not when the repository is
     * constructed.
     */
    private val service: TransactionService by lazy {
        application.retrofitFactory.getApiService(TransactionService::class.java) as TransactionService
    }

    suspend fun getTransactionDetail(id: Int): Response<TransactionDetails> {
        return service.getTransactionDetail(id)
    }

    suspend fun getTransactionDetailsData(
        txn_id: String?,
        instalment_no: String?,
        basket_id: String?,
        algo_order_id: String?,
        notification_id: String?
    ): Response<TransactionDetailResponse> {
        // Retrofit leaves null arguments out of the query string, so callers pass only the
        // identifiers they have.
        return service.getTransactionDetailsData(
            "https://api.funds.example/api/public/v1/portfolio/transactions-details/",
            txn_id,
            instalment_no,
            basket_id,
            algo_order_id,
            notification_id
        )
    }

    suspend fun fetchCalendarData(txnId: String): Response<SipCalendarResponse> {
        return service.fetchCalendarData("https://api.funds.example/api/public/v2/portfolio/transaction-calender-view/", txnId)
    }

    suspend fun fetchTransactionListing(
        transactionFilter: Int,
        pageNo: Int
    ): Response<TransactionListResponse> {
        return service.fetchTransactionListing(
            "https://api.funds.example/api/public/v1/portfolio/portfolio-transactions/",
            transactionFilter,
            pageNo
        )
    }


    suspend fun getSipDetails(sip_reg_no: Int): Response<DataX> {
        return service.getSipDetails(sip_reg_no)
    }

    suspend fun cancelSip(cancelSip: CancelSip): Response<BaseResponse> {
        return service.cancelSip(cancelSip)
    }

    suspend fun getNewTransactionDetailsData(
        queryParams: Map<String, String>
    ): Response<TransactionDetailResponse> {
        return service.getNewTransactionDetailsData("https://api.funds.example/api/public/v1/portfolio/transactions-details/", queryParams)
    }
    suspend fun performDynamicCtaAction(
        get_cta_url: String,
        metaData:String
    ): Response<BaseResponse> {
        val mediaType = "application/json".toMediaTypeOrNull()
        // The metadata string is sent as the JSON body exactly as given rather than serialized by
        // the converter, so it must already be valid JSON.
        val requestBody= metaData.toRequestBody(mediaType)
        return service.performDynamicCtaAction(get_cta_url,requestBody)
    }
    /**
     * Issues an HTTP DELETE with no body on the URL passed in.
     */
    suspend fun performDynamicGetCAll(
        get_cta_url: String
    ): Response<BaseResponse> {
        return service.performDynamicDelete(get_cta_url)
    }


    /**
     * Passes the constructor to ThreadSafeLazy; the view model gets its repository through
     * getInstance with the application.
     */
    companion object : ThreadSafeLazy<TransactionRepository, BaseApplication>(::TransactionRepository)
}
