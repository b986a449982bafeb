/*
 * Gson model for the chart payload: the point series plus the metadata for labels, series and
 * timeline.
 */
package points

import com.google.gson.annotations.SerializedName

data class DualLineChartWidgetData(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("meta_data")
    val metaData: MetaData? = null,
    @SerializedName("points")
    val points: List<PointsData2>? = null
)
