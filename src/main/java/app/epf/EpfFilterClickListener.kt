/*
 * Handles taps on the EPF transactions filter control. Each accepted tap logs an analytics event,
 * then builds and shows a dialog offering financial year choices, which report back through the
 * given callback.
 */
package app.epf

import analytics.AnalyticsHelper
import android.view.View
import app.dialogs.CommonDialogBuilder
import epf.FilterCallback
import feature.epf.ui.portfolio.employer.detail.transactions.detail.FinancialYearPickerAction
import feature.epf.ui.portfolio.employer.detail.transactions.detail.TransactionDetailActivity
import app.common.view.DebouncedClickListener

class EpfFilterClickListener(val activity: TransactionDetailActivity, val callback: FilterCallback) : DebouncedClickListener(500L) {
  override fun onDebouncedClick(v: View) {
    // The event is tracked before the dialog opens, so it is logged even if the user then cancels
    // the dialog.
    AnalyticsHelper.track(activity, "Filter changed for EPF transactions", arrayOf(), false)
    val dialog = CommonDialogBuilder(activity, FinancialYearPickerAction(callback, activity)).create()
    dialog.show()
  }
}
