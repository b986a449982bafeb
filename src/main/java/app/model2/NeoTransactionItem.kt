/*
 * Common type for transaction list entries, each naming its own kind through getTransactionType.
 */
package app.model2

interface NeoTransactionItem {
    fun getTransactionType(): String
}
