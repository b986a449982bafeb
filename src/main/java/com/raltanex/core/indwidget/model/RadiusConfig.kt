package com.raltanex.core.indwidget.model

import rg.b_2

/**
 * Per-corner radii; Number takes integer or fractional values, and each is null when absent.
 */
data class RadiusConfig(
    @b_2("top_left")
    val topLeft: Number? = null,

    @b_2("top_right")
    val topRight: Number? = null,

    @b_2("bottom_left")
    val bottomLeft: Number? = null,

    @b_2("bottom_right")
    val bottomRight: Number? = null
)
