package com.raltanex.common.model.home

import app.widget2.SearchableBottomSheetData
import com.raltanex.common.model.graphModel.ChartDataItem
import feature.stocks.ui.usminiapp.model.AnalystForecastPriceTarget
import rg.b_2

data class GraphData(
    @b_2("type") val type: String? = null,
    @b_2("showXAxis") val showXAxis: Boolean? = null,
    @b_2("markerCSS") val markerCSS : MarkerCSS? = null,
    @b_2("data") val data: List<AnalystForecastPriceTarget?>? = null,
    @b_2("compare_data") val compareData : List<List<ChartDataItem>>? = null,
    @b_2("barChartData") val barChartData:  List<List<ChartDataItem>>? = null,
    @b_2("drop_down_data") val dropDownData: SearchableBottomSheetData? = null
)
