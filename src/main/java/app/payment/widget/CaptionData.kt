package app.payment.widget

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The caption row under the add-bank CTA card: a logo and a text, laid out by gravity.
 */
data class CaptionData(
    @b_2("logo") val logo: ImageUrl? = null,
    @b_2("text") val text: IndTextData? = null,
    @b_2("gravity") val gravity: String? = null,
)
