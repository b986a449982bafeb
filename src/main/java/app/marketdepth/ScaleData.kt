package app.marketdepth

import rg.b_2

/**
 * Every field is nullable and defaults to null, so absent values stay null.
 */
data class ScaleData(
    @b_2("intersectionValue")
    val intersectionValue: Float? = null,
    @b_2("leftColor")
    val leftColor: String? = null,
    @b_2("rightColor")
    val rightColor: String? = null
)
