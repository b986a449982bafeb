/*
 * Closes the add form after logging which form, card or loan, was dismissed.
 */
package feature.loans.ui

import android.view.View
import app.common.view.DebouncedClickListener
import analytics.trackEvent

internal class CloseButtonClickListener(
    private val activity: AddLoanActivity
) : DebouncedClickListener(500L) {
    /**
     * The event name follows fromCreditSection; the activity then finishes without setting any
     * result.
     */
    override fun onDebouncedClick(v: View) {
        if (activity.fromCreditSection) {
            activity.trackEvent("Cross Button on Add CC Details")
        } else {
            activity.trackEvent("Cross Button on Add Loan Details")
        }

        activity.finish()
    }
}
