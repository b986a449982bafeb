/*
 * Callback that transaction rows use to report an action on a possibly null item.
 */
package feature.transactions.ui

import feature.payment.ui.transactions.newTransactions.TransactionsItem

interface TransactionsActionListener {
    fun onTransactionAction(item: TransactionsItem?)
}
