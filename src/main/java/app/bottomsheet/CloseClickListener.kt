/*
 * Dismisses the given ReturnsBottomSheet from onDebouncedClick, with DebouncedClickListener
 * configured with 500L.
 */
package app.bottomsheet

import android.view.View
import app.common.view.DebouncedClickListener

internal class CloseClickListener(val sheet: ReturnsBottomSheet) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        sheet.dismiss()
    }
}
