/*
 * Holds a count together with a list of Transaction records.
 */
package feature.payment.model.transactions

data class TransactionHistory(
    val count: Int,
    val transactions: List<Transaction>
)
