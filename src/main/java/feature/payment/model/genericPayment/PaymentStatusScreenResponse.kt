package feature.payment.model.genericPayment

import rg.b_2

/**
 * Status, msg and data may each be null, so check data before reading screen content.
 */
data class PaymentStatusScreenResponse(
    @b_2("status")
    val status: Boolean? = null,
    @b_2("msg")
    val msg: String? = null,
    @b_2("data")
    val data: PaymentStatusScreenData? = null
)
