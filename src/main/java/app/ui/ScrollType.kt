package app.ui

/** How a scroll_to_index CTA scrolls (its scroll_behaviour): with an offset, or smoothly to the item otherwise. */
enum class ScrollType(val value: Int) {
    SCROLL_TO_POSITION_WITH_OFFSET(1)
}
