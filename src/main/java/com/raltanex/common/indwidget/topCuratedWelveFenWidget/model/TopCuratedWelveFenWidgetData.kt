/*
 * Gson model for the main banner: aspect ratio, extra background, card styling, logo, three
 * titles, a right and a main CTA, and a nested bottom banner. Each field is nullable with a null
 * default.
 */
package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import com.google.gson.annotations.SerializedName

data class TopCuratedWelveFenWidgetData(
    @SerializedName("aspectRatio") val aspectRatio: Double? = null,
    @SerializedName("extra_bg") val extraBg: TopCuratedWelveFenWidgetExtraBg? = null,
    @SerializedName("card_config") val cardConfig: WidgetCardData? = null,
    @SerializedName("logo1") val logo1: ImageUrl? = null,
    @SerializedName("right_cta") val rightCta: CtaDetails? = null,
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("title3") val title3: IndTextData? = null,
    @SerializedName("bottomBanner") val bottomBanner: TopCuratedWelveFenBottomBannerData? = null,
    @SerializedName("cta") val cta: CtaDetails? = null
)
