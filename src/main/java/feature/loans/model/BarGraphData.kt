/*
 * Immutable holder of nine Double loan totals: interest and principal paid, remaining and overall,
 * plus prepayment, total paid and payable amount.
 */
package feature.loans.model

data class BarGraphData(
    val interestPaid: Double,
    val principalPaid: Double,
    val remainingInterest: Double,
    val remaining_principal: Double,
    val totalInterest: Double,
    val totalPaid: Double,
    val totalPayableAmount: Double,
    val totalPrepayment: Double,
    val totalPricipal: Double
)
