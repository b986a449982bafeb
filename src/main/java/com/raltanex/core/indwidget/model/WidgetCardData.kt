package com.raltanex.core.indwidget.model

import rg.b_2

/**
 * cardOpacity and radius each list an alternate key, so payloads may use either spelling. Only
 * color can be reassigned after parsing.
 */
data class WidgetCardData(
    @b_2("color") var color: String? = null,
    @b_2(value = "cardOpacity", alternate = ["card_opacity"]) val cardOpacity: Float? = null,
    @b_2("strokeColor") val strokeColor: String? = null,
    @b_2("strokeSize") val strokeSize: Int? = null,
    @b_2(value = "corner_radius", alternate = ["radius"]) val radius: Int? = null,
    @b_2("corner_radius_config") val radiusConfig: RadiusConfig? = null,
    @b_2("elevation") val elevation: Int? = null,
    @b_2("grid") val grid: Boolean? = null,
    @b_2("span") val span: Int? = null,
    @b_2("useCompatPadding") val useCompatPadding: Boolean? = null,
    // The card's outer margin; the story cards drop it (copy(margin = null)) before styling.
    @b_2("margin") val margin: WidgetConfigSpacingData? = null

)
