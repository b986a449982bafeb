/*
 * Opens a financial-year picker for the transaction list, accepting at most one click per 500 ms.
 * Each click logs an analytics event and then lists the fragment's range labels in a dialog.
 */
package transactions.ui

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder

class FinancialYearFilterClickListener(val fragment: TransactionListFragment): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragmentPairs(fragment, "Filter changed for EPF transactions", emptyArray(), false)

        CommonDialogBuilder(fragment.requireActivity()) {
            title = "Select financial year"

            val items = fragment.financialYearRanges.map { it.label }
            // The index matches financialYearRanges because items is mapped from that list in the
            // same order.
            setItems(items) { index, item ->
                if (fragment.binding!!.financialYearFilter.text.toString() != item) {
                    fragment.binding!!.financialYearFilter.text = item
                    fragment.updateTransactionList(fragment.financialYearRanges[index])
                }
            }
        }.create().show()
    }

}
