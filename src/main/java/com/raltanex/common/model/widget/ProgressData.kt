package com.raltanex.common.model.widget

import rg.b_2

/**
 * Every field defaults to null, so callers must choose their own fallback for each.
 */
data class ProgressData(
    @b_2(value = "progress") val progress: Int? = null,
    @b_2(value = "barColor") val barColor: String? = null,
    @b_2(value = "show_animation") val showAnimation: Boolean? = null,
    @b_2(value = "height") val height: Int? = null
) {
    override fun toString(): String {
        return "ProgressData(progress=$progress, barColor=$barColor, showAnimation=$showAnimation, height=$height)"
    }
}
