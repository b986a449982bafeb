/*
 * Models each row of a transactions list as one of a closed set of item kinds, and layoutId maps
 * each kind to its row layout. A collapsible header holds further items in its data list, so rows
 * can nest under a header instead of forming one flat sequence.
 */
package feature.payment.ui.transactions.newTransactions

import `in`.raltanex.R
import feature.payment.model.transactions.EmptyStateData
import feature.payment.model.transactions.TransactionItem

sealed class TransactionsItem {
    data class EmptyState(val data: EmptyStateData) : TransactionsItem()

    data class CollapsibleHeader(val heading: String, val data: List<TransactionsItem>) :
        TransactionsItem()

    data class Subtitle(val heading: String) : TransactionsItem()

    data class Transaction(val data: TransactionItem) : TransactionsItem()

    data class SwitchTransaction(val data: TransactionItem) : TransactionsItem()

    data class SubtitleDownArrow(
        val heading: String = "Completed Transactions"
    ) : TransactionsItem()

    val layoutId: Int
        get() {
            // The when has no else branch and covers every subclass, so adding a new item kind
            // will not compile until it is given a layout here.
            return when (this) {
                is CollapsibleHeader -> R.layout.item_transaction_collapsible
                is Subtitle -> R.layout.item_transaction_heading
                is Transaction -> R.layout.item_new_transaction
                is SwitchTransaction -> R.layout.item_new_transaction_switch
                is SubtitleDownArrow -> R.layout.item_transaction_heading_down_arrow
                is EmptyState -> R.layout.transactions_empty_space_view
            }
        }
}
