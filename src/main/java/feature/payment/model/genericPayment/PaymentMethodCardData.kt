package feature.payment.model.genericPayment

import rg.b_2

/**
 * isScrollToOptionEnabled carries the "is_selected" annotation and, unlike the other fields, is a
 * var.
 */
data class PaymentMethodCardData(
    @b_2("title")
    val title: String? = null,

    @b_2("list")
    val paymentOptions: List<PaymentsGenericOptionData>? = null,

    @b_2("is_selected")
    var isScrollToOptionEnabled: Boolean? = false,
)
