/*
 * Holds an alert card's Gson-parsed content: a label, an image, and background and stroke color
 * strings, each nullable and null when absent.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

import com.google.gson.annotations.SerializedName

data class PaymentAlertInfoCardData(
    @SerializedName("label")
    val label: IndTextData? = null,

    @SerializedName("image")
    val image: ImageUrl? = null,

    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("stroke_color")
    val strokeColor: String? = null,
)
