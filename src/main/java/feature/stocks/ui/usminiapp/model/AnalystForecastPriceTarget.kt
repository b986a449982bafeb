package feature.stocks.ui.usminiapp.model

import rg.b_2

/**
 * One entry of priceTargetList. Every field defaults to null, so absent keys stay null.
 */
data class AnalystForecastPriceTarget(
    @b_2("name")
    val name: String? = null,
    @b_2("showLegend")
    val showLegend: Boolean? = null,
    @b_2("xAxisLabels")
    val xAxisLabels: List<String>? = null,
    @b_2("data")
    val data: List<Double>? = null,
    @b_2("color")
    val color: String? = null,
    @b_2("lineStyle")
    val lineStyle: String? = null,
    @b_2("tickInterval")
    val tickInterval: Int? = null,
)
