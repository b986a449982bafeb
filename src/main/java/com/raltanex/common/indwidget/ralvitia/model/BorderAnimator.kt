/*
 * Gson model of border-animation settings: a slot visibility, border colour and width, dot colour
 * and rotation direction, each null when absent from JSON.
 */
package com.raltanex.common.indwidget.ralvitia.model

import com.google.gson.annotations.SerializedName

data class BorderAnimator(
    @SerializedName("slot")
    val slot: Visibility? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null,
    @SerializedName("borderWidth")
    val borderWidth: Float? = null,
    @SerializedName("dotColor")
    val dotColor: String? = null,
    @SerializedName("clockwise")//false for anti-clockwise
    val clockwise: Boolean? = null
)
