/*
 * Carries the amount info card's parsed content: a title, an amount, an info call to action and up
 * to two detail items, all optional.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class PaymentAmountInfoCardData(
    @SerializedName("title")
    val title: IndTextData? = null,

    @SerializedName("amount")
    val amount: IndTextData? = null,

    @SerializedName("info_cta")
    val infoCta: PaymentsCta? = null,

    @SerializedName("first")
    val firstItem: PaymentAmountInfoCardItem? = null,

    @SerializedName("second")
    val secondItem: PaymentAmountInfoCardItem? = null,
)
