/*
 * Wraps the overview payload together with a nullable success flag.
 */
package feature.mutualfunds.models.rebalancing

data class RebalanceOverviewResponse(
    val data: RebalancedOverviewResponseData,
    val success: Boolean?
)
