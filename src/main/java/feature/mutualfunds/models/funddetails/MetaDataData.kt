/*
 * Chart metadata read from snake_case JSON keys.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

/**
 * The key x_axis_time_interval fills the property named timeline, while the other two property
 * names follow their keys.
 */
data class MetaDataData(
    @SerializedName("x_axis_data_key")
    val xAxisDataKey:String? = null,
    @SerializedName("x_axis_time_interval")
    val timeline:List<ExploreGraphTimeLineData>? = null,
    @SerializedName("y_axis_data_keys")
    val yAxisDataKeys:List<ExploreGraphYAxisData?>? = null
)
