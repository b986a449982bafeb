/*
 * Describes one selectable graph period by start and end dates, interval and selected flag, each
 * optional.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class ExploreGraphTimeLineData(
    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    val interval: String? = null,

    val selected: Boolean? = null
)
