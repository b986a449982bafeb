/*
 * Pairs a list of story widgets with a StoriesConfig, both read from JSON keys.
 */
package com.raltanex.common.story.model

import com.raltanex.common.model.widget.WidgetsData
import serialization.JsonKey

data class Category(
    @JsonKey("stories")
    val stories: ArrayList<WidgetsData>? = null,
    @JsonKey("config")
    val config: StoriesConfig? = null
)
