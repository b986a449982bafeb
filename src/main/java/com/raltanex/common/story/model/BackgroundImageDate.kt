/*
 * Holds a story background read from JSON: an image, card styling, overlay color strings and an
 * image animation, each under its JsonKey name.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.indwidget.model.WidgetCardData
import serialization.JsonKey

/**
 * Every field defaults to null, so an absent key leaves that property null.
 */
data class BackgroundImageDate(
    @JsonKey("image")
    val image: ImageUrl? = null,
    @JsonKey("card_config")
    val cardConfig: WidgetCardData? = null,
    @JsonKey("overlay_colors")
    val overlayColors: List<String>? = null,
    @JsonKey("image_animation")
    val imageAnimation: AnimationConfig? = null
)
