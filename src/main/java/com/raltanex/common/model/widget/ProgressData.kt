/*
 * Gson model for a progress bar's settings: progress amount, bar colour string, animation flag and
 * height, all nullable with null defaults.
 */
package com.raltanex.common.model.widget

import com.google.gson.annotations.SerializedName

data class ProgressData(
    @SerializedName(value = "progress") val progress: Int? = null,
    @SerializedName(value = "barColor") val barColor: String? = null,
    @SerializedName(value = "show_animation") val showAnimation: Boolean? = null,
    @SerializedName(value = "height") val height: Int? = null
) {
    override fun toString(): String {
        return "ProgressData(progress=$progress, barColor=$barColor, showAnimation=$showAnimation, height=$height)"
    }
}
