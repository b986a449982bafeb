package app.payment.continuations

import com.google.gson.k_2
import feature.payment.model.MandateStatusRequest
import feature.payment.model.paymentnew.request.UpdatePaymentTransactionRequest
import feature.payment.ui.neobanktransaction.model.WithdrawBasket
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

class PaymentRepository {
    suspend fun getPaymentFailedStatusData(bankId: Int, headers: Map<String, String>) =
        getApiService().getPaymentStatusFailedWidget("https://widget-prod.fintech.example/user/get-widget/", "6.0.3", "android", bankId, headers)

    suspend fun getEvraBexWithdrawToOtpFlow(flowId: String, basket: WithdrawBasket) =
        getApiService().postWithdrawToOtp(flowId, basket)

    suspend fun getEvraBexWithdrawMoneyDetail(
        flow: String,
        queryParams: Map<String, String>
    ) = getApiService().getEvraBexWithdrawPage(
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
        getApiService().getPaymentStatusFailedPage(
            "https://widget-prod.fintech.example/user/get-page/", "transaction_status_page", "6.0.3", "android", headers
        )

    suspend fun updateTransactionPayment(
        request: UpdatePaymentTransactionRequest
    ) =
        getApiService().updatePaymentTransaction("https://payments.fintech.example/api/v1/updatetxn/", request)

    suspend fun getEvraBexOtpPageData(
        configUrl: String,
        params: Map<String, Any>
    ) =
        getApiService().getEvraBexConfirmOtpConfig(configUrl, params)

    suspend fun updateTransaction(
        txnId: String,
        body: k_2
    ) = apiService.value.updatePaymentsTransaction(txnId.toPaymentsUrl(), body)

    suspend fun updateTransaction(txnId: String, body: JSONObject) =
        apiService.value.postPaymentsUpdateTransaction(txnId.toPaymentsUrl(), body)

    suspend fun uploadMandate(
        file: MultipartBody.Part,
        fileType: RequestBody,
        fileName: RequestBody,
        extra: RequestBody
    ) = getApiService().uploadMandate(
        "https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/upload/",
        file,
        fileType,
        fileName,
        extra
    )

    suspend fun getMandateDetail(mandateId: Int) =
        getApiService().getNewMandateDetail("https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/$mandateId/")

    suspend fun updateMandateStatus(mandateId: Int, status: String) =
        getApiService().postMandateStatus(
            "https://mf-ext.fintech.example/api/public/v1/user/profile_mandates/updatestatus/",
            MandateStatusRequest(mandateId, status)
        )

    suspend fun updatePaymentTransactionStatus(txnId: String?, body: k_2) =
        getApiService().postPaymentsTransactionStatus(
            "https://payments.fintech.example/${txnId?.takeIf { it.isNotEmpty() } ?: "api/v1/record-user-action/"}",
            body
        )
}
