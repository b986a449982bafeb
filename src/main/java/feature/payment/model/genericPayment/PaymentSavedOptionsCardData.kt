package feature.payment.model.genericPayment

import rg.b_2

/**
 * Null isScrollToOptionEnabled reads as disabled in the config, the same as false.
 */
data class PaymentSavedOptionsCardData(
    @b_2("title")
    val title: String? = null,

    @b_2("list")
    val paymentOptions: List<PaymentsGenericOptionData>? = null,

    @b_2("is_selected")
    var isScrollToOptionEnabled: Boolean? = false
)
