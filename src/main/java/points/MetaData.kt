/*
 * Gson model grouping the timeline choices, series metadata and labels; the timeline list is read
 * from x_axis_time_interval.
 */
package points

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("x_axis_data_key")
    val xAxisDataKey: String? = null,
    @SerializedName("x_axis_time_interval")
    val timeline: List<ExploreGraphTimeLineData>? = null,
    @SerializedName("y_axis_data_keys")
    val yAxisDataKeys: List<ExploreGraphYAxisData>? = null,
    @SerializedName("graph_labels")
    val graphLabels: GraphLabels? = null,
)
