package app.collapsible

import rg.b_2

/**
 * Each corner is set independently, and a null corner means no value was supplied.
 */
data class CornerRadius(
    @b_2("top_left")
    val topLeft: Int? = null,
    @b_2("top_right")
    val topRight: Int? = null,
    @b_2("bottom_left")
    val bottomLeft: Int? = null,
    @b_2("bottom_right")
    val bottomRight: Int? = null
)
