/*
 * Describes one graph series through optional strings; stroke is read from the JSON key
 * stroke_mob.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class ExploreGraphYAxisData(
    @SerializedName("display_name")
    val displayName: String? = null,

    val key: String? = null,

    @SerializedName("stroke_mob")
    val stroke: String? = null,


    @SerializedName("investment_value")
    val investmentValue: String? = null,

    val xirr: String? = null,


    )
