/*
 * Widget config whose data is read from "widget_properties". It counts as valid only when that
 * object is present, and it reports the stories preview v2 widget type.
 */
package com.raltanex.common.model

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class DradeLixV2Config(
        @SerializedName("widget_properties") val widgetData: DradeLixV2Data? = null
): WidgetConfig() {
        override fun isValidConfig() = widgetData != null

        override val type: String get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.type

        override val typeInt: Int get() = WidgetType.STORIES_PREVIEW_WIDGET_V2.typeInt
}
