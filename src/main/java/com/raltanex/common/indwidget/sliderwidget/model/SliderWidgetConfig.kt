/*
 * Wraps slider data read from the "widget_properties" key and reports the slider widget type as
 * both a string and an integer.
 */
package com.raltanex.common.indwidget.sliderwidget.model

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class SliderWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: SliderWidgetData? = null
) : WidgetConfig() {

    /**
     * A config counts as valid only when widgetData was present.
     */
    override fun isValidConfig(): Boolean = widgetData != null

    override val type: String get() = WidgetType.SLIDER_WIDGET.type

    override val typeInt: Int get() = WidgetType.SLIDER_WIDGET.typeInt
}
