/*
 * Records an analytics event when the add-transaction sheet is closed, picking the PPF or NPS
 * event name; it changes no state and opens nothing.
 */
package ppf.portfolio

import analytics.AnalyticsHelper
import feature.aif.ui.other.ppf.PpfPortfolioActivity

class AddTxnSheetCloseAction(private val activity: PpfPortfolioActivity) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.isPpf()) {
            AnalyticsHelper.track(activity, "Close clicked on Add PPF Txn BS", emptyArray(), false)
        } else {
            AnalyticsHelper.track(activity, "NPS Close clicked on Add Txn BS", emptyArray(), false)
        }
    }
}
