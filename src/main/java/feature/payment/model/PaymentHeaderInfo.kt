package feature.payment.model

import rg.b_2

/**
 * Both fields default to null, so an empty header is valid.
 */
data class PaymentHeaderInfo(
    @b_2("title")
    val title: String? = null,
    @b_2("subtitle")
    val subtitle: String? = null
)
