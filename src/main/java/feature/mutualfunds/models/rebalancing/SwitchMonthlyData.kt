/*
 * Carries a status, a months list and a total switch amount, all nullable.
 */
package feature.mutualfunds.models.rebalancing

data class SwitchMonthlyData(
    val status : Int? = null,
    val months : List<MonthsData>? = null,
    val total_switch_amount:Float? = null
)
