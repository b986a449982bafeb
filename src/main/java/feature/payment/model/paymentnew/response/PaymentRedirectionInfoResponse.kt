/*
 * Gson model for a payment redirection reply, with a request status and optional data. Every
 * property is nullable, so callers must handle missing values.
 */
package feature.payment.model.paymentnew.response

import com.google.gson.annotations.SerializedName

class PaymentRedirectionInfoResponse(
    @SerializedName("request_status") val requestStatus: String?,
    @SerializedName("data") val data: PaymentRedirectionInfo?
) {
    /**
     * Holds a type string plus two URLs, read from webview_url and intercept_url.
     */
    data class PaymentRedirectionInfo(
        @SerializedName("type") val type: String?,
        @SerializedName("webview_url") val webviewUrl: String?,
        @SerializedName("intercept_url") val interceptUrl: String?
    )
}
