/*
 * Holds one card's display data as parsed from JSON through Gson: a statement id, background
 * colours and split settings, up to four subtitles and two titles, three logos plus a background
 * logo, an animation string and a call to action. Every field is nullable and defaults to null, so
 * a key missing from the payload simply leaves its property null.
 */
package com.raltanex.common.model.cc

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData

data class CreditCardItem(
    @SerializedName("statementId") val statementId: Long? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("title1") val title1: String? = null,
    @SerializedName("new_title1") val newTitle1: IndTextData? = null,
    @SerializedName("title2") val title2: String? = null,
    @SerializedName("new_title2") val newTitle2: IndTextData? = null,
    @SerializedName("subtitle1") val subtitle1: String? = null,
    @SerializedName("new_subtitle1") val newSubtitle1: IndTextData? = null,
    @SerializedName("subtitle2") val subtitle2: String? = null,
    @SerializedName("new_subtitle2") val newSubtitle2: IndTextData? = null,
    @SerializedName("subtitle3") val subtitle3: String? = null,
    @SerializedName("new_subtitle3") val newSubtitle3: IndTextData? = null,
    @SerializedName("subtitle4") val subtitle4: String? = null,
    @SerializedName("new_subtitle4") val newSubtitle4: IndTextData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("logo2") val logo2: ImageUrl? = null,
    @SerializedName("logo3") val logo3: ImageUrl? = null,
    @SerializedName("cta") val cta: CtaDetails? = null,
    @SerializedName("loadLottie") val loadLottie: String? = null,
    @SerializedName("bgLogo") val bgLogo: ImageUrl? = null,
    @SerializedName("top_bg_color") val topBgColor: String? = null,
    @SerializedName("bottom_bg_color") val bottomBgColor: String? = null,
    @SerializedName("bg_divider_ratio") val bgDividerRatio: Float? = null,
    @SerializedName("bg_divider_radius") val bgDividerRadius: Float? = null,
    @SerializedName("show_bottom_strip") val showBottomStrip: Boolean? = null
)
