/*
 * Holds a Gson-mapped description of a navigation bar: a title, left and right action lists, a
 * centre widget, bottom widgets, colours, a progress bar, a ticker-style title view, a title image
 * and a bottom-sheet result map. Every property is optional and defaults to null, except
 * isStatusBarDark, which defaults to true.
 */
package com.raltanex.common.model.widget

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

/**
 * Two JSON keys each have a fallback: "widget" also reads "center", and "bgColor1" also reads
 * "bgColor". Kotlin names differ from their keys for progressBr, title_view and result.
 */
data class NavWidgetData(
    @SerializedName(value = "title") val title: IndTextData? = null,
    @SerializedName(value = "left") val left: List<CtaDetails>? = null,
    @SerializedName(value = "right") val right: List<CtaDetails>? = null,
    @SerializedName(value = "widget", alternate = ["center"]) val widget: WidgetConfig? = null,
    @SerializedName(value = "bottom") val bottom: List<WidgetConfig>? = null,
    @SerializedName(value = "bgColor1", alternate = ["bgColor"]) val bgColor: String? = null,
    @SerializedName(value = "statusBarColor") val statusBarColor: String? = null,
    @SerializedName(value = "isStatusBarDark") val isStatusBarDark: Boolean? = true,
    @SerializedName(value = "progressBar") val progressBr: ProgressData?=null,
    @SerializedName(value = "title_view") val title_view: StockTicker? = null,
    @SerializedName(value = "titleImage") val titleImage: ImageUrl?=null,
    @SerializedName(value = "bottomSheetResult") val result: HashMap<String, Any?>? =null
) {
    /**
     * Prints Kotlin property names, not JSON keys, and formats nested values through their own
     * toString.
     */
    override fun toString(): String {
        return "NavWidgetData(title=$title, left=$left, right=$right, widget=$widget, bottom=$bottom, bgColor=$bgColor, statusBarColor=$statusBarColor, isStatusBarDark=$isStatusBarDark, progressBr=$progressBr, title_view=$title_view, titleImage=$titleImage, result=$result)"
    }
}
