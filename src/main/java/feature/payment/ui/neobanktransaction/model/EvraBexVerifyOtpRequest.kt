/*
 * OTP, order id and invitation id: all required arguments, each nullable.
 */
package feature.payment.ui.neobanktransaction.model

data class EvraBexVerifyOtpRequest(
    val otp: String?,
    val orderId: String?,
    val invitationId: String?
)
