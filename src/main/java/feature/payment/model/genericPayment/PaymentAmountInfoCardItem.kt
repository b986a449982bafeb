/*
 * Describes one detail item of the amount card with an optional image, title and subtitle.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentAmountInfoCardItem(
    @SerializedName("image")
    val image: PaymentsImage? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,
)
