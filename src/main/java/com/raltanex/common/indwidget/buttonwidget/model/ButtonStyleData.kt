/*
 * Gson model for a button label's text and appearance, with colours, font and alignment kept as
 * raw strings.
 */
package com.raltanex.common.indwidget.buttonwidget.model

import com.google.gson.annotations.SerializedName

/**
 * Of these values, ButtonCtaData.getCtaObject copies only text into Cta.
 */
data class ButtonStyleData(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("text_font")
    val textFont: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_alignment")
    val textAlignment: String? = null,
    @SerializedName("is_wrapped_to_content")
    val isWrappedToContent: Boolean? = null
)
