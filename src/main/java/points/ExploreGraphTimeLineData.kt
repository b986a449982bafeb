/*
 * Gson model for one timeline choice: its label, the date range sent back when it is tapped, and
 * whether it starts checked.
 */
package points

import com.google.gson.annotations.SerializedName

data class ExploreGraphTimeLineData(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("interval")
    val interval: String? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
)
