/*
 * Gson model for an image that holds only an optional png string.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class ImageObject(
    @SerializedName("png") val png: String? = null
)
