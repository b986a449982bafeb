/*
 * Handles clicks on the monthly spends toggle icon, ignoring repeat clicks within 500 ms. Each
 * click flips the widget's collapse state, rotates the icon and reapplies list and graph
 * visibility.
 */
package app.widgets2

import android.view.View
import app.creditcard.ExpandState
import app.common.view.DebouncedClickListener

class ToggleClickListener(private val widget: MonthlySpendsCollapsableWidget) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Any state other than COLLAPSED, including null, counts as expanded, so the click
        // collapses the card.
        widget.collapseState = if (widget.collapseState == ExpandState.COLLAPSED) {
            widget.binding.ivCollapseExpand.rotation = 180f
            // Only expanding notifies the listener, and only when the config has an id.
            widget.config?.id?.let { widget.viewListener?.setPadding(it) }
            ExpandState.EXPANDED
        } else {
            widget.binding.ivCollapseExpand.rotation = 0f
            ExpandState.COLLAPSED
        }
        widget.updateItemsVisibility()
    }
}
