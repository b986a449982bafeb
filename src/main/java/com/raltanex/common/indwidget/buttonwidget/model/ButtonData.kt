/*
 * Gson model pairing a primary and a secondary button CTA, either of which may be absent.
 */
package com.raltanex.common.indwidget.buttonwidget.model

import com.google.gson.annotations.SerializedName

data class ButtonData(
    @SerializedName("primary")
    val primary: ButtonCtaData? = null,
    @SerializedName("secondary")
    val secondary: ButtonCtaData? = null
)
