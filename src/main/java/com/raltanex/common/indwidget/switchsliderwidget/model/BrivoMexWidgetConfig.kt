/*
 * Wraps the switch-slider properties read from "widget_properties" and reports
 * SWITCH_SLIDER_WIDGET as its type.
 */
package com.raltanex.common.indwidget.switchsliderwidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class BrivoMexWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: BrivoMexWidgetData? = null
): WidgetConfig() {
    override val typeInt: Int get() {
        return WidgetType.SWITCH_SLIDER_WIDGET.typeInt
    }

    override val type: String get() {
        return WidgetType.SWITCH_SLIDER_WIDGET.type
    }

    /**
     * Only checks that the data is present, so a data object whose fields are all null still
     * passes.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
