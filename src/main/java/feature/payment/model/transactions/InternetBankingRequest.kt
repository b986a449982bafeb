package feature.payment.model.transactions

import rg.b_2

/**
 * All three fields are non-null and have no defaults, so each must be supplied.
 */
data class InternetBankingRequest(
    @b_2("bank_id")
    val bankId: String,
    @b_2("basket_id")
    val basketId: String,
    @b_2("pay_mode")
    val payMode: String,
)
