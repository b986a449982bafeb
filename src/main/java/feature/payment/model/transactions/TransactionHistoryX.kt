/*
 * Holds one transaction's amount, date, status, nav, units and identifier.
 */
package feature.payment.model.transactions

data class TransactionHistoryX(
    val amount: Double,
    val date: String,
    val investmentStatus: String,
    val nav: Double,
    val transactionId: Int,
    val units: Double
)
