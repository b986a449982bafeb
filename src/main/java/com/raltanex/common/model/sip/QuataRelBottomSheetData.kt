/*
 * Groups the Gson-mapped parts of a bottom sheet: a title and subtitle, slider data, a footer
 * widget config, limit text, and recommendation, error and info ribbons. Each field is optional
 * and is bound to the JSON key in its annotation.
 */
package com.raltanex.common.model.sip

import com.raltanex.common.indwidget.solvirel.model.RibbonData
import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.model.IndTextData
import app.model2.TitleSubtitleWidgetConfig
import app.widget2.WelneZoWidgetConfig
import com.google.gson.annotations.SerializedName

data class QuataRelBottomSheetData(
    @SerializedName("title_subtitle")
    val titleSubtitleData: TitleSubtitleWidgetConfig? = null,
    @SerializedName("slider_data")
    val sliderData: SliderData? = null,
    @SerializedName("footer")
    val footer: WelneZoWidgetConfig? = null,
    @SerializedName("limit_text")
    val limitText: IndTextData? = null,

    @SerializedName("recommendation_ribbon")
    val recommendationRibbon: RibbonData? = null,
    @SerializedName("error_ribbon")
    val errorRibbon: RibbonData? = null,
    @SerializedName("info_ribbon")
    val infoRibbon: RibbonData? = null
)
