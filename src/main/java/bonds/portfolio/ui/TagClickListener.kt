/*
 * Debounced click listener, interval 500, that passes the clicked view's String tag to the
 * callback.
 */
package bonds.portfolio.ui

import android.view.View
import app.common.view.DebouncedClickListener

class TagClickListener(val callback: (String) -> Unit) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        val itemId = view.tag as String
        callback(itemId)
    }
}
