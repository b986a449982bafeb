/*
 * Debounced click handler that forwards a click to the year widget's toggle icon, running that
 * icon's own click listener.
 */
package widgets3

import android.view.View
import app.common.view.DebouncedClickListener

internal class ForwardClickListener(
    private val owner: YearSelectionWidgetView
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        owner.binding.toggle.performClick()
    }
}
