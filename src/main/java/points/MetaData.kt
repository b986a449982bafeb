package points

import rg.b_2

/**
 * x_axis_time_interval feeds the timeline buttons; yAxisDataKeys name and colour the series.
 */
data class MetaData(
    @b_2("x_axis_data_key")
    val xAxisDataKey: String? = null,
    @b_2("x_axis_time_interval")
    val timeline: List<ExploreGraphTimeLineData>? = null,
    @b_2("y_axis_data_keys")
    val yAxisDataKeys: List<ExploreGraphYAxisData>? = null,
    @b_2("graph_labels")
    val graphLabels: GraphLabels? = null,
)
