/*
 * Describes a content background from JSON: an image, an animation, overlay colors and two corner
 * settings, a RadiusConfig under "radius" and a plain Int under "corner_radius".
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.AnimationConfig
import com.raltanex.common.model.ImageUrl
import com.raltanex.core.indwidget.model.RadiusConfig
import serialization.JsonKey

/**
 * Both corner fields are nullable and independent, and nothing here picks one over the other.
 */
data class ContentBgData(
    @JsonKey("image")
    val image: ImageUrl? = null,
    @JsonKey("animation")
    val animation: AnimationConfig? = null,
    @JsonKey("overlay_colors")
    val overlayColors: List<String>? = null,
    @JsonKey("radius")
    val radius: RadiusConfig? = null,
    @JsonKey("corner_radius")
    val cornerRadius: Int? = null
)
