/*
 * Holds the payment methods card's title and options; the scroll flag is read from the is_selected
 * key and is mutable.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentMethodCardData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("list")
    val paymentOptions: List<PaymentsGenericOptionData>? = null,

    @SerializedName("is_selected")
    var isScrollToOptionEnabled: Boolean? = false,
)
