/*
 * Widget config holding the button CTA parsed from widget_properties, reporting the BUTTON_WIDGET
 * type.
 */
package com.raltanex.common.indwidget.buttonwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class ButtonWidgetConfig(
    @SerializedName("widget_properties") var widgetData: ButtonCtaData? = null
) : WidgetConfig() {

    /**
     * Getter-only with no backing field, so the type comes from the enum on each access and Gson
     * never reads it.
     */
    override val type: String get() {
        return WidgetType.BUTTON_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.BUTTON_WIDGET.getTypeInt()
    }
}
