package feature.payment.model.genericPayment

import rg.b_2

/**
 * Every field is optional; only title decides whether the card counts as valid.
 */
data class PaymentSafeSecureCardData(
    @b_2("title")
    val title: String? = null,

    @b_2("subtitle")
    val subtitle: String? = null,

    @b_2("image")
    val image: PaymentsImage? = null
)
