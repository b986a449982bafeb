/*
 * Gson model of chip text color, background color and font, each an optional string.
 */
package com.raltanex.common.model.home

import com.google.gson.annotations.SerializedName

data class HomeChipColorData(
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("font")
    val font: String? = null
)
