/*
 * Describes one section's display content read from JSON: title texts, a trend image, a change
 * value, colours kept as strings, one call-to-action and an arrow flag.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys (trend reads "trendImageUrl", subtitleColor
 * reads "subTitleColor"), so renaming a property needs the annotation kept.
 */
data class SectionData(
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "subtitle") val subtitle: String? = null,
    @SerializedName(value = "trendImageUrl") val trend: ImageData? = null,
    @SerializedName(value = "changeValue") val changeValue: String? = null,
    @SerializedName(value = "changeValueColor") val changeValueColor: String? = null,
    @SerializedName(value = "subTitleColor") val subtitleColor: String? = null,
    @SerializedName(value = "button1") val button1: CtaDetails? = null,
    @SerializedName(value = "showArrow") val showArrow : Boolean? = null
)
