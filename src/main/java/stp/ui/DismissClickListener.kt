/*
 * Dismisses the given dialog fragment on a click that passes the base listener's 500L debounce.
 */
package stp.ui

import android.view.View
import app.common.view.DebouncedClickListener

internal class DismissClickListener(private val sheet: androidx.fragment.app.DialogFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        sheet.dismiss()
    }
}
