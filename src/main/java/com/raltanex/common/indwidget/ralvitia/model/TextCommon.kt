/*
 * Text content and styling read from JSON, including colours, font, HTML flag and line limit; each
 * field defaults to null when its key is missing.
 */
package com.raltanex.common.indwidget.ralvitia.model

import serialization.JsonKey

/**
 * The key "max_lines" fills maxLineCount, so this property's name differs from its JSON key.
 */
data class TextCommon(
    @JsonKey("text") val text: String?=null,
    @JsonKey("color") val color: String?=null,
    @JsonKey("font") val font: String?=null,
    @JsonKey("is_html") val isHtml: Boolean? = null,
    @JsonKey("max_lines") val maxLineCount: Int? = null,
    @JsonKey("bgColor") val bgColor: String? = null,
    @JsonKey("outline_color") val outlineColor: String? = null
)
