/*
 * Closes the sheet through a click debounced with a window of 500.
 */
package app.valdavio

import android.view.View
import app.common.view.DebouncedClickListener

class DismissClickListener(private val fragment: ValdaVioBottomSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // Dismissing also finishes the host activity, through the sheet's onDismiss.
        fragment.dismiss()
    }
}
