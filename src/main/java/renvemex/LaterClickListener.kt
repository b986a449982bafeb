/*
 * Handles the later button: it runs the sheet's onLaterClick callback, then dismisses the sheet.
 */
package renvemex

import android.view.View
import app.common.view.DebouncedClickListener

internal class LaterClickListener(
        private val sheet: RenveMexBottomSheet
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        sheet.onLaterClick.invoke()
        sheet.dismiss()
    }
}
