/*
 * Holds the data for an inactive pot card. It reuses the pot_image_config, card_persuasion and
 * card_cta1/card_cta2 keys of DailyActivePotData and adds a logo strip, two text titles and a
 * button.
 */
package widgets4

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetResponse
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * All nine fields are nullable and default to null.
 */
data class DailyInActivePotData(
    @SerializedName("pot_image_config") val potImageConfig: PotMandateData? = null,
    @SerializedName("logo_persuasion_strip") val logoPersuasionStrip: QuaroRaWidgetResponse? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("card_persuasion_bg_color") val cardPersuasionBgColor: String? = null,
    @SerializedName("card_persuasion_list") val cardPersuasionList: List<QuaroRaWidgetResponse>? = null,
    @SerializedName("card_cta1") val cardCta1: CtaDetails? = null,
    @SerializedName("card_cta2") val cardCta2: CtaDetails? = null
)
