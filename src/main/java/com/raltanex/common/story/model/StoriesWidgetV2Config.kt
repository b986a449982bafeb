/*
 * Same shape as StoriesWidgetConfig but holds StoryWidgetV2Data under "widget_properties"; its
 * type getters always return WidgetType.STORIES_WIDGET_V2's values.
 */
package com.raltanex.common.story.model

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class StoriesWidgetV2Config (
    @SerializedName("widget_properties")
    val widgetData: StoryWidgetV2Data? = null
): WidgetConfig() {
    override val type: String
        get() = WidgetType.STORIES_WIDGET_V2.type
    override val typeInt: Int
        get() = WidgetType.STORIES_WIDGET_V2.typeInt
}
