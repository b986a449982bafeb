/*
 * Wraps PaymentApiService with the endpoint addresses and fixed parameters that each payment,
 * mandate and EvraBex withdraw call needs, so callers pass only ids, bodies and query entries. The
 * service is created lazily from the application's retrofit factory on first use, and the
 * PaymentUrls store is likewise built on first touch; sessionCache reads and writes straight
 * through that store. Each method is a one-line suspend delegate that returns the raw Retrofit
 * Response, leaving status and body checks to the caller.
 */
package app.payment.continuations

import app.deeplink.PaymentsActivityIntentData
import app.session2.ThreadSafeLazy
import com.google.gson.JsonObject
import com.raltanex.core.BaseApplication
import feature.payment.model.MandateStatusRequest
import feature.payment.model.paymentnew.request.UpdatePaymentTransactionRequest
import feature.payment.ui.neobanktransaction.model.WithdrawBasket
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class PaymentRepository(application: BaseApplication) {

    companion object: ThreadSafeLazy<PaymentRepository, BaseApplication>(::PaymentRepository)

    val apiService by lazy { application.retrofitFactory.getApiService(PaymentApiService::class.java) as PaymentApiService }
    /**
     * The hand-off a payments screen leaves for the next one; the same value as store.navigationData.
     */
    var sessionCache: PaymentsActivityIntentData?
        get() = store.navigationData
        set(value) {
            store.navigationData = value
        }
    val store by lazy { PaymentUrls() }

    /**
     * The headers entries are sent as query parameters, not HTTP headers, and bankId travels as
     * widgetId; version and platform are fixed.
     */
    suspend fun getPaymentFailedStatusData(bankId: Int, headers: Map<String, String>) =
        apiService.getPaymentStatusFailedWidget("https://widget-prod.fintech.example/user/get-widget/", "6.0.3", "android", bankId, headers)

    suspend fun getEvraBexWithdrawToOtpFlow(flowId: String, basket: WithdrawBasket) =
        apiService.postWithdrawToOtp(flowId, basket)

    /**
     * The flow picks the endpoint: "saveClubWithdraw" and "neoFederalWithdraw" each map to their
     * own host, and any other value falls back to the default withdraw config.
     */
    suspend fun getEvraBexWithdrawMoneyDetail(
        flow: String,
        queryParams: Map<String, String>
    ) = apiService.getEvraBexWithdrawPage(
        when (flow) {
            "saveClubWithdraw" -> "https://fd-ext.fintech.example/api/p2p/withdraw-page"
            "neoFederalWithdraw" -> "https://bank-partner.fintech.example/api/v1/miniapp/public/internal/withdraw/config/"
            else -> "https://neo-ext.fintech.example/api/v1/miniapp/public/withdraw/config/"
        },
        queryParams
    )

    suspend fun getPaymentFailedStatusPageData(
        headers: Map<String, String>
    ) =
        apiService.getPaymentStatusFailedPage(
            "https://widget-prod.fintech.example/user/get-page/", "transaction_status_page", "6.0.3", "android", headers
        )

    suspend fun updateTransactionPayment(
        request: UpdatePaymentTransactionRequest
    ) =
        apiService.updatePaymentTransaction("https://payments.fintech.example/api/v1/updatetxn/", request)

    suspend fun getEvraBexOtpPageData(
        configUrl: String,
        params: Map<String, Any>
    ) =
        apiService.getEvraBexConfirmOtpConfig(configUrl, params)

    /**
     * toPaymentsUrl turns the transaction id into the full address; the Gson and org.json
     * overloads differ only in body type and target method.
     */
    suspend fun updateTransaction(
        txnId: String,
        body: JsonObject
    ) = apiService.updatePaymentsTransaction(txnId.toPaymentsUrl(), body)

    suspend fun updateTransaction(txnId: String, body: JSONObject) =
        apiService.postPaymentsUpdateTransaction(txnId.toPaymentsUrl(), body)

    /**
     * Passes fileType, fileName and extra, in that order, as the userMandateId, mandateType and
     * userBankId parts.
     */
    suspend fun uploadMandate(
        file: MultipartBody.Part,
        fileType: RequestBody,
        fileName: RequestBody,
        extra: RequestBody
    ) = apiService.uploadMandate(
        "https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/upload/",
        file,
        fileType,
        fileName,
        extra
    )

    /**
     * The id becomes a path segment, for example 42 gives .../profile_mandates/42/.
     */
    suspend fun getMandateDetail(mandateId: Int) =
        apiService.getNewMandateDetail("https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/$mandateId/")

    suspend fun updateMandateStatus(mandateId: Int, status: String) =
        apiService.postMandateStatus(
            "https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/updatestatus/",
            MandateStatusRequest(mandateId, status)
        )

    /**
     * A null or empty txnId falls back to the record-user-action path; otherwise txnId itself is
     * used as the whole path after the host.
     */
    suspend fun updatePaymentTransactionStatus(txnId: String?, body: JsonObject) =
        apiService.postPaymentsTransactionStatus(
            "https://payments.fintech.example/${txnId?.takeIf { it.isNotEmpty() } ?: "api/v1/record-user-action/"}",
            body
        )
}
