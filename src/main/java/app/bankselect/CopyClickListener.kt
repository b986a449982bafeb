/*
 * When tapped, copies the value view's current text to the clipboard with a "text copied!"
 * message, debounced by 500, doing nothing without a context.
 */
package app.bankselect

import android.view.View
import android.widget.TextView
import app.common.format.copyToClipboard
import app.common.view.DebouncedClickListener

internal class CopyClickListener(private val fragment: TordaRiaBankInfoFragment,
                                 private val valueView: TextView
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.context?.apply { copyToClipboard(valueView.text.toString(), "text copied!") }
    }
}
