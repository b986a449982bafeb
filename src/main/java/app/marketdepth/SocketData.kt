package app.marketdepth

import rg.b_2

/**
 * The annotated names q, o and p differ from the property names, and each field defaults to null.
 */
data class SocketData(
    @b_2("q")
    val leftText: String? = null,
    @b_2("o")
    val middleText: String? = null,
    @b_2("p")
    val rightText: String? = null
)
