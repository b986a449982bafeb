/*
 * Wraps one Transactions value in a single transactions field.
 */
package feature.payment.model.transactions

data class TransactionDetails(val transactions: Transactions)
