/*
 * Gson model for one series' metadata; the view matches key against portfolio or benchmark and
 * uses the name and stroke for the legend and the line.
 */
package points

import com.google.gson.annotations.SerializedName

data class ExploreGraphYAxisData(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("stroke_mob")
    val stroke: String? = null,
    @SerializedName("investment_value")
    val investmentValue: String? = null,
    val xirr: String? = null,
)
