/*
 * Handles the close icon: it runs the sheet's onCloseClick callback, then dismisses the sheet.
 */
package renvemex

import android.view.View
import app.common.view.DebouncedClickListener

internal class CloseClickListener(
        private val sheet: RenveMexBottomSheet
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        sheet.onCloseClick.invoke()
        sheet.dismiss()
    }

}
