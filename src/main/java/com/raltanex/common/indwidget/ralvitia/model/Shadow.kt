/*
 * Gson model for a shadow's color, radius and opacity, each optional and null by default.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class Shadow(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("radius")
    val radius: Int? = null,
    @SerializedName("opacity")
    val opacity: Float? = null
)
