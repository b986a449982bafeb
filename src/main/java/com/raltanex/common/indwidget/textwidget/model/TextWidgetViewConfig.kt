package com.raltanex.common.indwidget.textwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import rg.b_2

class TextWidgetViewConfig(
    @b_2("widget_properties")
    var widgetData: TextData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.TEXT_WIDGET.type

    override val typeInt: Int get() = WidgetType.TEXT_WIDGET.typeInt
}
