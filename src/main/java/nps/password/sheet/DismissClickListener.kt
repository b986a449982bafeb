/*
 * Click listener, built on DebouncedClickListener with 500L, that dismisses the popup window
 * passed to it.
 */
package nps.password.sheet

import android.view.View
import android.widget.PopupWindow
import app.common.view.DebouncedClickListener

internal class DismissClickListener(
    private val popupWindow: PopupWindow
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        popupWindow.dismiss()
    }
}
