/*
 * Gson model for the percent selector widget, read from "widget_properties". It reports the
 * PERCENT_SELECTOR_WIDGET type in both string and int form.
 */
package com.raltanex.common.indwidget.percentselectorwidget.model

import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType

data class BriviNexWidgetConfig(
    @SerializedName("widget_properties") val widgetData: BriviNexWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.PERCENT_SELECTOR_WIDGET.type

    override val typeInt: Int get() = WidgetType.PERCENT_SELECTOR_WIDGET.typeInt

    /**
     * A config whose properties were absent from the JSON counts as invalid.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
