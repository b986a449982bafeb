package com.raltanex.common.indwidget.topCuratedWelveFenWidget.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import rg.b_2

/**
 * Keys mix camelCase (aspectRatio, bottomBanner) with snake_case, so each string must stay as
 * written. Every field is nullable, so an absent key leaves null rather than failing.
 */
data class TopCuratedWelveFenWidgetData(
    @b_2("aspectRatio") val aspectRatio: Double? = null,
    @b_2("extra_bg") val extraBg: TopCuratedWelveFenWidgetExtraBg? = null,
    @b_2("card_config") val cardConfig: WidgetCardData? = null,
    @b_2("logo1") val logo1: ImageUrl? = null,
    @b_2("right_cta") val rightCta: CtaDetails? = null,
    @b_2("title1") val title1: IndTextData? = null,
    @b_2("title2") val title2: IndTextData? = null,
    @b_2("title3") val title3: IndTextData? = null,
    @b_2("bottomBanner") val bottomBanner: TopCuratedWelveFenBottomBannerData? = null,
    @b_2("cta") val cta: CtaDetails? = null
)
