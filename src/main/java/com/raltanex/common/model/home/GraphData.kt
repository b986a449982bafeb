/*
 * Gson-parsed chart description holding a type string, axis and marker options, price-target
 * points, two sets of nested series and drop-down data for a searchable bottom sheet; the "data"
 * list itself allows null elements.
 */
package com.raltanex.common.model.home

import app.widget2.SearchableBottomSheetData
import com.raltanex.common.model.graphModel.ChartDataItem
import feature.stocks.ui.usminiapp.model.AnalystForecastPriceTarget
import com.google.gson.annotations.SerializedName

data class GraphData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("showXAxis") val showXAxis: Boolean? = null,
    @SerializedName("markerCSS") val markerCSS : MarkerCSS? = null,
    @SerializedName("data") val data: List<AnalystForecastPriceTarget?>? = null,
    @SerializedName("compare_data") val compareData : List<List<ChartDataItem>>? = null,
    @SerializedName("barChartData") val barChartData:  List<List<ChartDataItem>>? = null,
    @SerializedName("drop_down_data") val dropDownData: SearchableBottomSheetData? = null
)
