package com.raltanex.core.indwidget.model

import rg.b_2

/**
 * Both fields stay null when absent rather than defaulting to empty or zero.
 */
data class MediaData(
    @b_2("lottie") val lottie: String? = null,
    @b_2("aspect_ratio") val aspectRatio: Double? = null
)
