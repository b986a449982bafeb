/*
 * On a debounced tap, logs a manual UPI confirmation. If the sheet is still attached and has a
 * payment bundle, it asks the view model to fetch that bundle's basket details.
 */
package app.payment.upi

import android.view.View
import app.common.view.DebouncedClickListener
import analytics.AnalyticsHelper

class ConfirmClickListener(private val confirmationSheet: UpiConfirmationSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackFragmentEvent(confirmationSheet, "Confirmed_UPI_Manually", emptyArray(), false)
        confirmationSheet.run {
            if (activity != null) {
                paymentBundle?.run {
                    viewModel.fetchBasketDetails(basketId)
                }
            }
        }
    }
}
