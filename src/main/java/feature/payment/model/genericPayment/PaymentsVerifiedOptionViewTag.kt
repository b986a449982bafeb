/*
 * Gson model for a verified option's tag label; its data-class equality over text, color and font
 * feeds PaymentsVerifiedOptionData.equals.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentsVerifiedOptionViewTag(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_font")
    val textFont: String? = null
)
