package com.raltanex.common.customview.swipereveallayout

/**
 * Keeps the open/closed state of SwipeRevealLayout rows in a recycling list, keyed by an id per
 * item: a recycled layout bound to another item shows that item's state, and with singleOpen only
 * one row stays open at a time (opening one closes the others).
 */
open class SwipeRevealHelper {

    var singleOpen: Boolean = false

    private val states = HashMap<String, Int>()
    private val layouts = HashMap<String, SwipeRevealLayout>()

    fun register(layout: SwipeRevealLayout, id: String) {
        // A recycled layout drops the id it was bound to before.
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout

        layout.dragStateChangeListener = { state ->
            states[id] = state
            if (singleOpen && (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING ||
                        state == SwipeRevealLayout.STATE_DRAGGING)) {
                closeOthers(id, layout)
            }
        }

        if (states[id] == SwipeRevealLayout.STATE_OPEN || states[id] == SwipeRevealLayout.STATE_OPENING) {
            layout.open(false)
        } else {
            layout.close(false)
        }
    }

    private fun closeOthers(id: String, swipeLayout: SwipeRevealLayout) {
        for ((key, other) in layouts) {
            if (key != id && other !== swipeLayout && !other.isClosed()) {
                states[key] = SwipeRevealLayout.STATE_CLOSE
                other.close(true)
            }
        }
    }
}
