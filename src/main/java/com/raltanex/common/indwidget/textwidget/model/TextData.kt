package com.raltanex.common.indwidget.textwidget.model

import rg.b_2

/**
 * The text a TextWidgetView shows and how: font style key, colours, alignment, background
 * corner radius and padding (in dp). Every field defaults to null.
 */
data class TextData(
    @b_2("text") val text: String? = null,
    @b_2("textFont") val textFont: String? = null,
    @b_2("textColor") val textColor: String? = null,
    @b_2("textAlignment") val textAlignment: String? = null,
    @b_2("bgColor") val bgColor: String? = null,
    @b_2("bgRadius") val bgRadius: Int? = null,
    @b_2("isHtml") val isHtml: Boolean? = null,
    @b_2("paddingHorizontal") val paddingHorizontal: Int? = null,
    @b_2("paddingVertical") val paddingVertical: Int? = null
)
