/*
 * Models a cross-sell call-to-action card from JSON: outer and inner card styling, a title, left
 * logos, one right logo and the CTA details.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.core.indwidget.model.WidgetCardData
import serialization.JsonKey

/**
 * The left side takes a list of ImageUrl but the right takes a single ImageUrl, and every field
 * defaults to null.
 */
data class CrossSellCtaData(
    @JsonKey("card_config")
    val cardConfig: WidgetCardData? = null,
    @JsonKey("internal_card_config")
    val internalCardConfig: WidgetCardData? = null,
    @JsonKey("title1")
    val title1: IndTextData? = null,
    @JsonKey("logo_left")
    val logoLeft: List<ImageUrl>? = null,
    @JsonKey("logo_right")
    val logoRight: ImageUrl? = null,
    @JsonKey("cta")
    val cta: CtaDetails? = null
)
