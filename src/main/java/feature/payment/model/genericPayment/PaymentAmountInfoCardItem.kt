package feature.payment.model.genericPayment

import rg.b_2

/**
 * Title and subtitle are plain strings, not IndTextData like the sibling card data.
 */
data class PaymentAmountInfoCardItem(
    @b_2("image")
    val image: PaymentsImage? = null,

    @b_2("title")
    val title: String? = null,

    @b_2("subtitle")
    val subtitle: String? = null,
)
