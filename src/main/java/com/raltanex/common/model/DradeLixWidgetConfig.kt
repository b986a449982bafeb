/*
 * Wraps the stories preview properties, read from "widget_properties", as a widget config whose
 * type and type number both come from the stories preview widget type.
 */
package com.raltanex.common.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class DradeLixWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: DradeLix? = null

) : WidgetConfig() {

    override val type: String get() = WidgetType.STORIES_PREVIEW_WIDGET.getType()

    override val typeInt: Int get() = WidgetType.STORIES_PREVIEW_WIDGET.getTypeInt()

    /**
     * Only checks that the properties object was present; its categories and previews are not
     * inspected here.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
