/*
 * Gson model for per-corner card radii, read from snake_case keys. Number takes any JSON numeric
 * value, and a missing corner stays null.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class RadiusConfig(
    @SerializedName("top_left")
    val topLeft: Number? = null,

    @SerializedName("top_right")
    val topRight: Number? = null,

    @SerializedName("bottom_left")
    val bottomLeft: Number? = null,

    @SerializedName("bottom_right")
    val bottomRight: Number? = null
)
