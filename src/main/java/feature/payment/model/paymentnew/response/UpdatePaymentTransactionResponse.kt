/*
 * Gson model for the reply to a transaction update: a request status, a request id and optional
 * data. Absent JSON keys leave these properties null.
 */
package feature.payment.model.paymentnew.response

import com.google.gson.annotations.SerializedName

data class UpdatePaymentTransactionResponse(
    @SerializedName("request_status") val requestStatus: String?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("data") val data: UpdatePaymentTransaction?
) {
    /**
     * The nested status and message are both nullable strings.
     */
    data class UpdatePaymentTransaction(
        @SerializedName("status") val status: String?,
        @SerializedName("message") val message: String?
    )
}
