/*
 * Each debounced click (500 ms) expands a collapsed widget or collapses it from any other state,
 * rotating the arrow to 180° or 0°, then refreshes visible items.
 */
package app.widgets2

import android.view.View
import app.common.view.DebouncedClickListener
import app.creditcard.ExpandState

class ExpandToggleListener(
    val state: KeyValueListCollapsableWidget
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = state.run {
        collapseState = if (collapseState == ExpandState.COLLAPSED) {
            (ExpandState.EXPANDED).also { binding.ivCollapseExpand.setRotation(180F) }
        } else {
            (ExpandState.COLLAPSED).also { binding.ivCollapseExpand.setRotation(0F) }
        }
        refreshVisibleItems()
    }
}
