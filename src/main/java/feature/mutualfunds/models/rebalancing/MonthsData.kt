/*
 * Per-month switch record; every field is nullable, so a missing JSON key leaves it null.
 */
package feature.mutualfunds.models.rebalancing

import com.google.gson.annotations.SerializedName

data class MonthsData(
    val status: Int? = null,
    val month: Int? = null,
    @SerializedName("switch_amount") val switchAmount: Float? = null,
    @SerializedName("switch_type") val switchType: String? = null
)
