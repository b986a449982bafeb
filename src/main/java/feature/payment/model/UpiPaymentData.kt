package feature.payment.model

import rg.b_2

/**
 * Unlike basketId, message and status carry no b_2 key; both may be null.
 */
data class UpiPaymentData(
    @b_2("basket_id") val basketId: String? = null,
    val message: String? = null,
    val status: Int? = null
)
