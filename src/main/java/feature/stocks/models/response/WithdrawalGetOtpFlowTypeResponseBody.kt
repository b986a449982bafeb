/*
 * Withdrawal OTP flow response with a nullable status code and flow name, matched by property
 * name.
 */
package feature.stocks.models.response

data class WithdrawalGetOtpFlowTypeResponseBody(
    val status: Int?,
    val flow: String?
)
