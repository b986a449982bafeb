package feature.stocks.ui.usminiapp.model

/**
 * One segment of a stacked column chart: its height and its colour as "#RRGGBB" text. A null
 * height draws as 0 and a colour that can't be parsed falls back to the chart's default grey.
 */
data class ColumnSeriesData(
    val y: Int? = null,
    val color: String? = null
)
