package feature.payment.ui.neobanktransaction.model

import rg.b_2

/**
 * Both message and msg are kept; either or both may be null.
 */
data class EvraBexSendOtpResponse(
    @b_2("success") val success: Boolean? = null,
    @b_2("message") val message: String? = null,
    @b_2("msg") val msg: String? = null,
    @b_2("orderId") val orderId: String? = null,
)
