package com.raltanex.common.indwidget.statuscardinfowidget.model

import rg.b_2

/**
 * Every field may be null, and nothing here keeps progress between min and max.
 */
data class ProgressData(
    @b_2("min") val min: Int? = null,
    @b_2("max") val max: Int? = null,
    @b_2("progress") val progress: Int? = null,
    @b_2("barColor") val barColor: String? = null,
    @b_2("progressColor") val progressColor: String? = null
)
