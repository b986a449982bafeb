package app.payment.widget

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * The caption row under the add-bank CTA card: a logo and a text, laid out by gravity.
 */
data class CaptionData(
    @SerializedName("logo") val logo: ImageUrl? = null,
    @SerializedName("text") val text: IndTextData? = null,
    @SerializedName("gravity") val gravity: String? = null,
)
