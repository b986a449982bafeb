package app.toggles

import android.view.View
import app.common.view.DebouncedClickListener

/*
A click callback that invokes the given caller with
no arguments and that has a debouncing behaviour.
 */
internal class DebouncedCallbackClick(private val callback : () -> Unit) : DebouncedClickListener(500L) {
    /**
     * The clicked view is ignored; only the callback runs.
     */
    override fun onDebouncedClick(view: View) {
        callback.invoke()
    }
}
