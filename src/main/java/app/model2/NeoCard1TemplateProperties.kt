/*
 * Card template with five text lines, one CTA button, two background colours, three logos and a
 * faded flag, each nullable because any JSON key may be missing. It is one of the CardTypeProvider
 * kinds that the bank card widget's list can hold.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class NeoCard1TemplateProperties(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title1")
    val title1: IndTextData?,
    @SerializedName("title2")
    val title2: IndTextData?,
    @SerializedName("title3")
    val title3: IndTextData?,
    @SerializedName("title4")
    val title4: IndTextData?,
    @SerializedName("title5")
    val title5: IndTextData?,
    @SerializedName("button1")
    val button1: CtaDetails?,

    @SerializedName("bgColor1")
    val bgColor1: String?,
    @SerializedName("bgColor2")
    val bgColor2: String?,
    @SerializedName("logo1")
    val logo1: ImageUrl?,
    @SerializedName("logo2")
    val logo2: ImageUrl?,
    @SerializedName("logo3")
    val logo3: ImageUrl?,
    @SerializedName("isFaded")
    val isFaded: Boolean?

) : CardTypeProvider {
    /**
     * Constant `neo_card_1`, returned whatever the parsed `type` field says, so callers can tell
     * this template from NeoCard2TemplateProperties.
     */
    override fun getCardType(): String = "neo_card_1"
}
