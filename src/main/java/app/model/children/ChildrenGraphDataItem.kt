/*
 * Gson-mapped chart settings: background, axis visibility, axis label colors and fonts, tooltip
 * colors, a format entry, one area series, a list of plot series, two price texts and a currency
 * flag.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.MetaKeyData
import com.raltanex.common.model.IndTextData

/**
 * Every field is nullable and defaults to null, so a JSON object that lacks any key still parses.
 * Readers must treat null on each field as "not given", including the Boolean flags, which do not
 * fall back to false.
 */
data class ChildrenGraphDataItem(
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("showYAxis") val showYAxis: Boolean? = null,
    @SerializedName("yAxisLabelColor") val yAxisLabelColor: String? = null,
    @SerializedName("xAxisLabelColor") val xAxisLabelColor: String? = null,
    @SerializedName("yAxisLabelFont") val yAxisLabelFont: String? = null,
    @SerializedName("xAxisLabelFont") val xAxisLabelFont: String? = null,
    @SerializedName("tooltipLineColor") val tooltipLineColor: String? = null,
    @SerializedName("tooltipBgColor") val tooltipBgColor: String? = null,
    @SerializedName("showXAxis") val showXAxis: Boolean? = null,
    @SerializedName("format") val format: MetaKeyData? = null,
    @SerializedName("areaData") val areaData: PlotPointsData? = null,
    @SerializedName("plotPointsData") val plotPointsData: List<PlotPointsData>? = null,

    @SerializedName("priceText1") val priceText1: IndTextData? = null,
    @SerializedName("isPlotCurrencyDollar") val isPlotCurrencyDollar: Boolean? = null,
    @SerializedName("priceText2") val priceText2: IndTextData? = null
)
