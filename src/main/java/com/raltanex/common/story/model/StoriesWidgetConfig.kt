/*
 * Carries story widget data read from the "widget_properties" key; type and typeInt are getters,
 * so each read returns WidgetType.STORIES_WIDGET's values.
 */
package com.raltanex.common.story.model

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class StoriesWidgetConfig (
    @SerializedName("widget_properties")
    val widgetData: StoryWidgetData? = null
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.STORIES_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.STORIES_WIDGET.typeInt
}
