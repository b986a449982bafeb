/*
 * Gson model for a card's styling: colour, opacity, stroke, corner radius, elevation, grid span,
 * padding and margin. JSON keys mix camelCase and snake_case. cardOpacity also accepts
 * "card_opacity", and radius reads "corner_radius" or "radius". The per-corner values sit in
 * radiusConfig. Every field is nullable and defaults to null. Only color is a var, so it can be
 * changed after parsing.
 */
package com.raltanex.core.indwidget.model

import com.google.gson.annotations.SerializedName

data class WidgetCardData(
    @SerializedName("color") var color: String? = null,
    @SerializedName(value = "cardOpacity", alternate = ["card_opacity"]) val cardOpacity: Float? = null,
    @SerializedName("strokeColor") val strokeColor: String? = null,
    @SerializedName("strokeSize") val strokeSize: Int? = null,
    @SerializedName(value = "corner_radius", alternate = ["radius"]) val radius: Int? = null,
    @SerializedName("corner_radius_config") val radiusConfig: RadiusConfig? = null,
    @SerializedName("elevation") val elevation: Int? = null,
    @SerializedName("grid") val grid: Boolean? = null,
    @SerializedName("span") val span: Int? = null,
    @SerializedName("useCompatPadding") val useCompatPadding: Boolean? = null,
    // The card's outer margin; the story cards drop it (copy(margin = null)) before styling.
    @SerializedName("margin") val margin: WidgetConfigSpacingData? = null

)
