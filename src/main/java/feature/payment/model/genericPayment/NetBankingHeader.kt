package feature.payment.model.genericPayment

import rg.b_2

/**
 * Title, subtitle and placeholder texts; any of them may be null.
 */
data class NetBankingHeader(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null,
    @b_2("placeholder")
    val placeholder: String? = null
)
