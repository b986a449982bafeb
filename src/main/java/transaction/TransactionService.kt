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
import x60.s_2
import x60.t_2
import x60.u_2

/**
 * Instances come from the application's retrofitFactory, as the repository shows.
 */
interface TransactionService {

    /**
     * The id argument fills the {id} placeholder in the path.
     */
    @x60.f_2("api/v6/portfolio/transactions/{id}/")
    suspend fun getTransactionDetail(@s_2("id") id: Int) : Response<TransactionDetails>

    /**
     * The address arrives as an argument, and each value is sent under the query name in its
     * annotation.
     */
    @x60.f_2
    suspend fun getTransactionDetailsData(
        @x60.y_2 TRANSACTION_URL: String,
        @t_2("txn_id") txn_id: String?,
        @t_2("instalment_no") instalment_no: String?,
        @t_2("basket_id") basket_id: String?,
        @t_2("algo_order_id") algo_order_id: String?,
        @t_2("notification_id") notification_id: String?
    ) : Response<TransactionDetailResponse>

    @x60.f_2("api/v1/txn/transactions/getSipDetails/")
    suspend fun getSipDetails(@t_2("sip_reg_no") sip_reg_no: Int) : Response<DataX>

    @x60.f_2
    suspend fun fetchTransactionListing(
        @x60.y_2 TRANSACTION_LISTING_URL: String,
        @t_2("txn_stage") transactionFilter: Int,
        @t_2("page_no") pageNo: Int
    ): Response<TransactionListResponse>

    @x60.f_2
    suspend fun fetchCalendarData(
        @x60.y_2 URL: String,
        @t_2("txn_id") txnId: String): Response<SipCalendarResponse>

    /**
     * The cancel request goes to the order-creation path with consent=1 fixed in the query.
     */
    @x60.o_2("/api/v4/txn/mf/createOrder/?consent=1")
    suspend fun cancelSip(@x60.a_2 cancelSipRequest: CancelSip) : Response<BaseResponse>

    @x60.f_2
    suspend fun getNewTransactionDetailsData(
        @x60.y_2 TRANSACTION_URL: String,
        @u_2 queryParams: Map<String, String>
    ) : Response<TransactionDetailResponse>

    /**
     * Both the address and body come from the caller, so this path is not fixed at compile time.
     */
    @x60.o_2
    suspend fun performDynamicCtaAction(
        @x60.y_2 get_cta_url: String,
        @x60.a_2 metadata: RequestBody
    ) : Response<BaseResponse>

    @x60.b_2
    suspend fun performDynamicDelete(
        @x60.y_2 get_cta_url: String
    ) : Response<BaseResponse>
}
