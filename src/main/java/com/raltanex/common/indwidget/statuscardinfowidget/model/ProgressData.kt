/*
 * Holds progress-bar settings read from JSON: integer min, max and progress plus bar and progress
 * colour strings, each null when absent.
 */
package com.raltanex.common.indwidget.statuscardinfowidget.model

import com.google.gson.annotations.SerializedName

data class ProgressData(
    @SerializedName("min") val min: Int? = null,
    @SerializedName("max") val max: Int? = null,
    @SerializedName("progress") val progress: Int? = null,
    @SerializedName("barColor") val barColor: String? = null,
    @SerializedName("progressColor") val progressColor: String? = null
)
