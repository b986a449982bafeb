/*
 * A debounced tap closes the cancel sheet with dismissAllowingStateLoss, so it does not throw once
 * state has been saved.
 */
package app.payment.upi

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(private val confirmSheet: CancelConfirmSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        confirmSheet.dismissAllowingStateLoss()
    }
}
