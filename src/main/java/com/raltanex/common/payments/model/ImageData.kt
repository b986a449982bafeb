/*
 * Gson model of image sources and size; svg and png are keyed by their own names.
 */
package com.raltanex.common.payments.model

import com.google.gson.annotations.SerializedName

data class ImageData(
    val svg: String?,
    val png: String?,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("lottie")
    val lottie: String? = null
)
