/*
 * Send-OTP result; each field defaults to null.
 */
package feature.payment.ui.neobanktransaction.model

import com.google.gson.annotations.SerializedName

/**
 * Text may arrive under "message" or "msg"; both are mapped, so check each.
 */
data class EvraBexSendOtpResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
)
