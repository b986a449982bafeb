/*
 * Describes one entry of the title-subtitle-logo list: up to two buttons, an icon, a logo, three
 * text lines with actions for the first and third, and colours for the background and separator.
 */
package profile.widgets

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

/**
 * JSON keys are renamed: title1 becomes title, title2 becomes subtitle and title3 becomes
 * subtitleStatus; type defaults to data_card in the constructor.
 */
data class TitleSubtitleLogoItem(
    @SerializedName("type")
    val type: String = "data_card",
    @SerializedName("button1")
    val button1: CtaDetails? = null,
    @SerializedName("icon1")
    val icon1: Cta? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("button2")
    val button2: CtaDetails? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("title1")
    val title: IndTextData? = null,
    @SerializedName("title1Action")
    val title1Action: CtaDetails? = null,
    @SerializedName("title2")
    val subtitle: IndTextData? = null,
    @SerializedName("title3")
    val subtitleStatus: IndTextData? = null,
    @SerializedName("title3Action")
    val title3Action: CtaDetails? = null,
    @SerializedName("separatorColor")
    val separatorColor: String? = null
)
