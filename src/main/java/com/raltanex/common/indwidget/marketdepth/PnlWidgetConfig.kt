/*
 * Gson-mapped configuration for the PNL_WIDGET type, whose payload comes from the
 * "widget_properties" JSON key; @Keep stops shrinking from stripping the class Gson fills by
 * reflection.
 */
package com.raltanex.common.indwidget.marketdepth

import androidx.annotation.Keep
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.marketdepth.PnlWidgetConfigData

@Keep
data class PnlWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: PnlWidgetConfigData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.PNL_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.PNL_WIDGET.typeInt
    }

    /**
     * Valid only when the payload was present: the null default means the key was missing or null.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
