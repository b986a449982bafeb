/*
 * Wraps one nullable integer read from the JSON key degree.
 */
package feature.mutualfunds.models.funddetails

import com.google.gson.annotations.SerializedName

data class MeterScore(
    @SerializedName("degree")
    val degree: Int? = null
)
