/*
 * Bundles loan chart data, EMI distribution, principal balances, untyped payment history and an
 * integer status.
 */
package feature.loans.model

data class LoanAnalyticsResponse(
    val barGraphData: BarGraphData,

    val emiDistribution: List<EmiDistribution>,

    val paymentHistory: List<Any>,

    val pieChartData: PieChartData,

    val principalBalance: List<PrincipalBalance>,

    val status: Int
)
