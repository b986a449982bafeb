package feature.payment.model.genericPayment

import com.raltanex.common.model.IndTextData

import rg.b_2

/**
 * Holds at most two items; either slot may be null independently of the other.
 */
data class PaymentAmountInfoCardData(
    @b_2("title")
    val title: IndTextData? = null,

    @b_2("amount")
    val amount: IndTextData? = null,

    @b_2("info_cta")
    val infoCta: PaymentsCta? = null,

    @b_2("first")
    val firstItem: PaymentAmountInfoCardItem? = null,

    @b_2("second")
    val secondItem: PaymentAmountInfoCardItem? = null,
)
