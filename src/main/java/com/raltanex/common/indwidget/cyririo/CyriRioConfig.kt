/*
 * Describes a widget config read by Gson from the key widget_properties that reports the
 * filters-view widget type and its string and int ids.
 */
package com.raltanex.common.indwidget.cyririo

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import cyririo.CyriRioData
import com.google.gson.annotations.SerializedName

@Keep
data class CyriRioConfig(
    @SerializedName("widget_properties")
    val widgetData: CyriRioData? = null,
): WidgetConfig() {
    override val type: String get() {
        return WidgetType.FILTERS_VIEW_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.FILTERS_VIEW_WIDGET.getTypeInt()
    }

    /**
     * Valid whenever widget_properties is present; its contents are not checked.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
