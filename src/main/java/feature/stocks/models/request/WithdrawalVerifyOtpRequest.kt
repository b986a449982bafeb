/*
 * Pairs a one-time code with the numeric withdrawal identifier it confirms.
 */
package feature.stocks.models.request

data class WithdrawalVerifyOtpRequest(
    val otp: String,
    val withdrawalId: Int
)
