/*
 * Debounced delink handler. With a blank reason it only shows a toast and leaves the sheet open.
 * Otherwise it passes the reason to onReasonSelected and dismisses the sheet.
 */
package renvemex

import android.view.View
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener

class DelinkClickListener(val fragment: DelinkBottomSheet): DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        if (fragment.selectedReason.isBlank()) {
            fragment.showFragmentToast("Please select a reason to delink the gmail account.", 0)
        } else {
            fragment.onReasonSelected?.invoke(fragment.selectedReason)
            fragment.dismiss()
        }
    }

}
