package feature.payment.model.genericPayment

import rg.b_2

/**
 * Both fields may be absent and then stay null.
 */
data class PaymentsImage(
    @b_2("logo")
    val logo: String? = null,
    @b_2("arrow_icon")
    val arrowIcon: String? = null,
)
