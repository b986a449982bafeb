/*
 * Debounced click handler that dismisses the given bottom sheet dialog.
 */
package app.investments.stockdetail

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(
    private val dialog: ShowReturnBottomSheet
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        dialog.dismiss()
    }
}
