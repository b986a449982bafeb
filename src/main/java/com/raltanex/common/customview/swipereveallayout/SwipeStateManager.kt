package com.raltanex.common.customview.swipereveallayout

/**
 * SwipeRevealHelper under the names MyStockItemDelegate uses: allowMultipleOpen is the opposite of
 * singleOpen, registerSwipeLayout is register.
 */
class SwipeStateManager : SwipeRevealHelper() {

    var allowMultipleOpen: Boolean
        get() = !singleOpen
        set(value) {
            singleOpen = !value
        }

    fun registerSwipeLayout(layout: SwipeRevealLayout, id: String) = register(layout, id)
}
