/*
 * Pairs an integer count with a list of Transaction values, unchecked against each other.
 */
package feature.payment.ui.transactions

data class Orders(
    val count: Int,
    val transactions: List<Transaction>
)
