/*
 * Carries a text widget's TextData, read from the "widget_properties" key, and reports the
 * TEXT_WIDGET type as both a string and an int.
 */
package com.raltanex.common.indwidget.textwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

class TextWidgetViewConfig(
    @SerializedName("widget_properties")
    var widgetData: TextData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.TEXT_WIDGET.type

    override val typeInt: Int get() = WidgetType.TEXT_WIDGET.typeInt
}
