/*
 * Gson model for the switch: an optional item list plus background and border colour strings, each
 * defaulting to null.
 */
package com.raltanex.common.indwidget.switchsliderwidget.model

import com.google.gson.annotations.SerializedName

data class BrivoMexData(
    @SerializedName("items")
    val items: List<SwitchTextItem?>? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("borderColor")
    val borderColor: String? = null
)
