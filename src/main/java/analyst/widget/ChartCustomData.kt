/*
 * Pairs a list of coloured chart points with the scale type they are tagged with.
 */
package analyst.widget

data class ChartCustomData(
    val data: List<ChartLineData>,
    val type: ChartScaleType
)
