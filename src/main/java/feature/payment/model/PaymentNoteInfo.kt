/*
 * Gson model of a payment note: a title, a color string and an image, all optional and null by
 * default.
 */
package feature.payment.model

import com.raltanex.common.model.ImageData
import com.google.gson.annotations.SerializedName

data class PaymentNoteInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("image") val image: ImageData? = null
)
