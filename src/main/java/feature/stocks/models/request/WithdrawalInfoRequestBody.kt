package feature.stocks.models.request

import rg.b_2

/**
 * The amount here is an optional Float, unlike the String amount in WithdrawalGetOtpRequestBody.
 */
data class WithdrawalInfoRequestBody(
    @b_2("amount")
    val amount: Float? = null,
)
