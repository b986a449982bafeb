package com.raltanex.common.indwidget.ralvitia.model

import rg.b_2

/**
 * No range is enforced here: radius and opacity accept any value, and each may be null.
 */
data class Shadow(
    @b_2("color")
    val color: String? = null,
    @b_2("radius")
    val radius: Int? = null,
    @b_2("opacity")
    val opacity: Float? = null
)
