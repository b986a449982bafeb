/*
 * Smaller card template with two text lines, one CTA, two logos, two background colours and a
 * faded flag, all nullable so absent JSON keys parse cleanly.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class NeoCard2TemplateProperties(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title1")
    val title1: IndTextData?,
    @SerializedName("title2")
    val title2: IndTextData?,
    @SerializedName("button1")
    val button1: CtaDetails?,

    @SerializedName("logo1")
    val logo1: ImageUrl?,
    @SerializedName("logo2")
    val logo2: ImageUrl?,

    @SerializedName("bgColor1")
    val bgColor1: String?,
    @SerializedName("bgColor2")
    val bgColor2: String?,
    @SerializedName("isFaded")
    val isFaded: Boolean?

) : CardTypeProvider {
    /**
     * Constant `neo_card_2`, independent of the parsed `type` value.
     */
    override fun getCardType(): String = "neo_card_2"
}
