/*
 * Runs the given callback, with no arguments, on each click that DebouncedClickListener passes
 * through.
 */
package app.toggles

import android.view.View
import app.common.view.DebouncedClickListener

internal class DebouncedActionClick(private val callback : () -> Unit) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        callback.invoke()
    }
}
