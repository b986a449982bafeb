/*
 * On each debounced click, passes the inverse of widget.toggleOn to setToggle.
 */
package widgets

import android.view.View
import app.common.view.DebouncedClickListener

class ToggleClickListener(private val widget: DorreViaView) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        widget.setToggle(!widget.toggleOn)
    }
}
