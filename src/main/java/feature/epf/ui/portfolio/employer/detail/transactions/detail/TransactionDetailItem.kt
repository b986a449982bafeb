/*
 * Row models for the transaction detail list, each carrying the layout id the adapter uses as its
 * view type. A DiffUtil callback decides row identity and content changes.
 */
package feature.epf.ui.portfolio.employer.detail.transactions.detail

import androidx.recyclerview.widget.DiffUtil
import `in`.raltanex.R

sealed class TransactionDetailItem(val viewType: Int) {

    data class Subtitle(val title: String) : TransactionDetailItem(viewType = R.layout.list_subtitle)

    data class Transaction(
        val type: String,
        val date: String,
        val employeeShare: Double,
        val employerShare: Double,
    ) : TransactionDetailItem(viewType = R.layout.layout_transction_detail_item)

    companion object {
        /** A transaction row built with the shares first. */
        fun Transaction2(employeeShare: Double, employerShare: Double, type: String, date: String) =
            Transaction(type, date, employeeShare, employerShare)

        val diffCallback = object : DiffUtil.ItemCallback<TransactionDetailItem>() {
            override fun areItemsTheSame(
                oldItem: TransactionDetailItem,
                newItem: TransactionDetailItem,
            ): Boolean {
                return if (oldItem is Subtitle && newItem is Subtitle) {
                    oldItem.title == newItem.title
                } else if (oldItem is Transaction && newItem is Transaction) {
                    // Transactions match by date alone, so two entries on the same date with
                    // different types count as one changed row, not as a new one.
                    oldItem.date == newItem.date
                } else {
                    // This branch is reached only when a Subtitle is compared with a Transaction,
                    // whose layout ids differ, so it returns false.
                    oldItem.viewType == newItem.viewType
                }
            }

            override fun areContentsTheSame(
                oldItem: TransactionDetailItem,
                newItem: TransactionDetailItem,
            ): Boolean {
                return if (oldItem is Subtitle && newItem is Subtitle) {
                    oldItem.title == newItem.title
                } else if (oldItem is Transaction && newItem is Transaction) {
                    // Data-class equality compares type, date and both shares, so any changed
                    // amount makes the row rebind.
                    oldItem == newItem
                } else {
                    oldItem.viewType == newItem.viewType
                }
            }
        }
    }
}
