/*
 * Wraps a no-argument lambda as a DebouncedClickListener built with 500L, ignoring which view was
 * clicked.
 */
package app.ui.clicks

import android.view.View
import app.common.view.DebouncedClickListener

class DebouncedClickListener2(
    private val onClick: () -> Unit
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        onClick.invoke()
    }
}
