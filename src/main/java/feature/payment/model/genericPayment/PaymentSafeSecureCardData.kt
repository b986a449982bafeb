/*
 * Holds the title, subtitle and image for the safe-secure card; each is nullable and defaults to
 * null.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentSafeSecureCardData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("image")
    val image: PaymentsImage? = null
)
