package feature.payment.ui.neobanktransaction.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the send-OTP and resend-OTP calls: an order OTP carries orderId and resend, a family
 * invitation OTP carries invitationId. Absent values are left out of the JSON.
 */
data class PostSendOtpData(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("resend")
    val resend: String? = null,
    @SerializedName("invitationId")
    val invitationId: String? = null
)
