/*
 * Wraps spacing data from the "widget_properties" JSON key as a widget config that reports the
 * SPACE_WIDGET type in both string and integer form.
 */
package com.raltanex.common.indwidget.telvatia.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class TelvaTiaConfig(
    @SerializedName("widget_properties")
    val widgetData: TelvaTiaData? = null,
): WidgetConfig() {
    override val type: String
        get() = WidgetType.SPACE_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.SPACE_WIDGET.typeInt

    /**
     * Accepts every config, including one whose widgetData is null.
     */
    override fun isValidConfig(): Boolean {
        return true
    }
}
