/*
 * Debounced click listener that passes the clicked view's tag to action; the tag must be an Int or
 * the cast throws.
 */
package order.detail

import android.view.View
import app.common.view.DebouncedClickListener

class IntTagClickListener(private val action : (Int) -> Unit) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) = action(v.tag as Int)
}
