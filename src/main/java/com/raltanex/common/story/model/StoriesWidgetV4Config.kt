/*
 * Gson model for a version-4 stories widget, always tagged with the fixed STORIES_WIDGET_V4 type.
 */
package com.raltanex.common.story.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class StoriesWidgetV4Config(
    @SerializedName("widget_properties") val widgetData: StoryWidgetV4Data? = null
) : WidgetConfig() {
    /**
     * Getter-only body properties are not constructor fields, so equals, hashCode and copy ignore
     * them.
     */
    override val typeInt: Int
        get() = WidgetType.STORIES_WIDGET_V4.typeInt
    override val type: String
        get() = WidgetType.STORIES_WIDGET_V4.type
}
