/*
 * Groups optional numeric bounds, a default and a step size, with nothing checking one against
 * another.
 */
package com.raltanex.common.model

data class RangeData(
    val start: Int? = null,
    val end: Int? = null,
    val default: Int? = null,
    val stepSize: Float? = null
)
