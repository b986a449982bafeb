package com.raltanex.common.model.widget

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2
import app.config.WidgetConfig

/**
 * Every property is nullable with a default, so an instance can be built with no arguments.
 * isStatusBarDark alone defaults to true rather than null.
 */
data class NavWidgetData(
    @b_2(value = "title") val title: IndTextData? = null,
    @b_2(value = "left") val left: List<CtaDetails>? = null,
    @b_2(value = "right") val right: List<CtaDetails>? = null,
    @b_2(value = "widget", alternate = ["center"]) val widget: WidgetConfig? = null,
    @b_2(value = "bottom") val bottom: List<WidgetConfig>? = null,
    @b_2(value = "bgColor1", alternate = ["bgColor"]) val bgColor: String? = null,
    @b_2(value = "statusBarColor") val statusBarColor: String? = null,
    @b_2(value = "isStatusBarDark") val isStatusBarDark: Boolean? = true,
    @b_2(value = "progressBar") val progressBr: ProgressData?=null,
    @b_2(value = "title_view") val title_view: StockTicker? = null,
    @b_2(value = "titleImage") val titleImage: ImageUrl?=null,
    @b_2(value = "bottomSheetResult") val result: HashMap<String, Any?>? =null
) {
    /**
     * Prints every property by its Kotlin name, including the full result map.
     */
    override fun toString(): String {
        return "NavWidgetData(title=$title, left=$left, right=$right, widget=$widget, bottom=$bottom, bgColor=$bgColor, statusBarColor=$statusBarColor, isStatusBarDark=$isStatusBarDark, progressBr=$progressBr, title_view=$title_view, titleImage=$titleImage, result=$result)"
    }
}
