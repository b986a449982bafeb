package feature.payment.ui.neobanktransaction.model

import rg.b_2

/**
 * Body of the send-OTP and resend-OTP calls: an order OTP carries orderId and resend, a family
 * invitation OTP carries invitationId. Absent values are left out of the JSON.
 */
data class PostSendOtpData(
    @b_2("orderId")
    val orderId: String? = null,
    @b_2("resend")
    val resend: String? = null,
    @b_2("invitationId")
    val invitationId: String? = null
)
