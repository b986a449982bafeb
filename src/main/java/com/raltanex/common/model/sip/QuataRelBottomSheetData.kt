package com.raltanex.common.model.sip

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.model.IndTextData
import app.model2.TitleSubtitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import rg.b_2

/**
 * Every part is nullable with a null default, so the sheet can carry any subset of title, slider,
 * footer, limit text and ribbons.
 */
data class QuataRelBottomSheetData(
    @b_2("title_subtitle")
    val titleSubtitleData: TitleSubtitleWidgetConfig? = null,
    @b_2("slider_data")
    val sliderData: SliderData? = null,
    @b_2("footer")
    val footer: WelneZoWidgetConfig? = null,
    @b_2("limit_text")
    val limitText: IndTextData? = null,

    @b_2("recommendation_ribbon")
    val recommendationRibbon: RibbonData? = null,
    @b_2("error_ribbon")
    val errorRibbon: RibbonData? = null,
    @b_2("info_ribbon")
    val infoRibbon: RibbonData? = null
)
