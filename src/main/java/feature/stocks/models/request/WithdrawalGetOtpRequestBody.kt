package feature.stocks.models.request

import rg.b_2

/**
 * The annotation on bankId reads "creditBankId", not the property name; amount is a String.
 */
data class WithdrawalGetOtpRequestBody(
    @b_2("creditBankId")
    val bankId: String,
    @b_2("amount")
    val amount: String,
    @b_2("resend")
    val resend: Int? = null,
    @b_2("oldWithdrawalId")
    val oldWithdrawalId: Int? = null
)
