/*
 * Nullable duration, range and name strings plus a selected flag, all optional.
 */
package com.raltanex.common.model

data class ReturnsRangeData(
    val duration: String? = null,
    val range: String? = null,
    val name: String? = null,
    val selected: Boolean? = null
)
