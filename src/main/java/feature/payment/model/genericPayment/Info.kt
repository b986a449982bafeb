package feature.payment.model.genericPayment

import rg.b_2

/**
 * Both fields default to null, so readers must handle either missing.
 */
data class Info(
    @b_2("title")
    val title: String? = null,
    @b_2("message")
    val message: String? = null
)
