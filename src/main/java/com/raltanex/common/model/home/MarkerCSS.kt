/*
 * Gson model holding background color, text color and font strings for a marker.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class MarkerCSS(
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("font")
    val font: String? = null
)
