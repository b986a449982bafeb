package app.toggles

import android.view.View
import app.common.view.DebouncedClickListener

/*
Passes the clicked view's tag to the callback.
 */
internal class TagClickListener(private val callback : (String) -> Unit) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        // The tag must be a String; a null or other tag throws.
        callback((view.tag as String))
    }
}
