/*
 * Order id and a string resend value, both defaulting to null.
 */
package feature.payment.ui.neobanktransaction.model

data class EvraBexSendOtpPayload(
    val orderId: String? = null,
    val resend: String? = null
)
