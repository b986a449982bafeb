/*
 * Handles the auto-track button: it runs the sheet's onAutoTrackClick callback, then dismisses the
 * sheet.
 */
package renvemex

import android.view.View
import app.common.view.DebouncedClickListener

internal class AutoTrackClickListener(
        private val sheet: RenveMexBottomSheet
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        sheet.onAutoTrackClick.invoke()
        sheet.dismiss()
    }
}
