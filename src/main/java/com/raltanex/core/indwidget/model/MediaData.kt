/*
 * Gson model for media holding an optional lottie string and an aspect ratio; both default to
 * null.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class MediaData(
    @SerializedName("lottie") val lottie: String? = null,
    @SerializedName("aspect_ratio") val aspectRatio: Double? = null
)
