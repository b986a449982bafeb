package feature.payment.model.genericPayment

import rg.b_2

/**
 * One section of banks; a missing banksList stays null, not empty.
 */
data class NetBankingCtaData(
    @b_2("type")
    val cardType: String? = null,
    @b_2("header")
    val heading: String? = null,
    @b_2("banks_list")
    val banksList: List<NetBankingCtaBank>? = null,
)
