/*
 * Turns each TransactionEvent into a call on the recurring transaction activity: Refresh ends
 * loading, Retry shows the loader, ShowError raises an alert with the event's error, and Close
 * records a successful result.
 */
package recurring.ui

import android.app.Activity
import feature.aif.ui.other.ppf.recurring.RecurringTransactionActivity
import transaction2.TransactionEvent

class EventObserver(private val activity: RecurringTransactionActivity) :
        (TransactionEvent) -> Unit {
    /**
     * Any other event type is ignored.
     */
    override fun invoke(event: TransactionEvent) {
        if (event is TransactionEvent.Refresh) {
            activity.onLoadFinished()
        } else if (event is TransactionEvent.Retry) {
            activity.showLoader()
        } else if (event is TransactionEvent.ShowError) {
            activity.showSimpleErrorAlert((event as TransactionEvent.ShowError).error)
        } else if (event is TransactionEvent.Close) {
            // Close only records RESULT_OK; this observer does not finish the activity itself.
            activity.setResult(Activity.RESULT_OK)
        }
    }
}
