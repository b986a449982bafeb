package com.raltanex.common.indwidget.textwidget.model

import com.google.gson.annotations.SerializedName

/**
 * The text a TextWidgetView shows and how: font style key, colours, alignment, background
 * corner radius and padding (in dp). Every field defaults to null.
 */
data class TextData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("textFont") val textFont: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("textAlignment") val textAlignment: String? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName("bgRadius") val bgRadius: Int? = null,
    @SerializedName("isHtml") val isHtml: Boolean? = null,
    @SerializedName("paddingHorizontal") val paddingHorizontal: Int? = null,
    @SerializedName("paddingVertical") val paddingVertical: Int? = null
)
