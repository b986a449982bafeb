/*
 * Carries the spacing size in pixels from "space_pixels", null when absent.
 */
package com.raltanex.common.indwidget.telvatia.model

import com.google.gson.annotations.SerializedName

data class TelvaTiaData(
    @SerializedName("space_pixels")
    val spacePixels: Int? = null
)
