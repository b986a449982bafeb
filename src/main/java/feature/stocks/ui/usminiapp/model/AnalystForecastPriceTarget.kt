/*
 * Gson model for one series of an analyst price-target chart: name, legend flag, x-axis labels,
 * numeric data points, color, line style and tick interval. Every field is nullable and stays null
 * when absent from the JSON.
 */
package feature.stocks.ui.usminiapp.model

import com.google.gson.annotations.SerializedName

data class AnalystForecastPriceTarget(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("showLegend")
    val showLegend: Boolean? = null,
    @SerializedName("xAxisLabels")
    val xAxisLabels: List<String>? = null,
    @SerializedName("data")
    val data: List<Double>? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("lineStyle")
    val lineStyle: String? = null,
    @SerializedName("tickInterval")
    val tickInterval: Int? = null,
)
