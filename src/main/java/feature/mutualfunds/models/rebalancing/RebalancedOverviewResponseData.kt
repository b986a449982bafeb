/*
 * Wraps the overview card list read from the JSON key rebalanced_data.
 */
package feature.mutualfunds.models.rebalancing

import com.google.gson.annotations.SerializedName

data class RebalancedOverviewResponseData(
    @SerializedName("rebalanced_data")
    val rebalancedData: List<RebalancedOverViewData>? = null
)
