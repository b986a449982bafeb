package feature.stocks.models.response

import rg.b_2

/**
 * The property withdrawId carries the tag "withdrawalId", so the two names differ.
 */
data class WithdrawalGetOtpResponseBody(
    val status: Int?,
    @b_2("withdrawalId") val withdrawId: Int?,
    val message: String?
)
