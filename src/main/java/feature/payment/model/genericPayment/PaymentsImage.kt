/*
 * Holds the logo and arrow icon strings of a payment option's image.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentsImage(
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("arrow_icon")
    val arrowIcon: String? = null,
)
