/*
 * Debounced click listener that dismisses the given CommonTitleSubtitleSheet; that sheet attaches
 * it to its close icon.
 */
package app.bottomsheet

import android.view.View
import app.common.view.DebouncedClickListener

class DelayedDismissListener(private val sheet: CommonTitleSubtitleSheet) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
