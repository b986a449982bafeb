/*
 * Holds the settings for an infographic widget, read by Gson from the "widget_properties" key, and
 * reports its type from WidgetType.IND_INFOGRAPHIC_WIDGET.
 */
package com.raltanex.common.indwidget.infographicwidget

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import app.infographic.InfographicWidgetProperties
import com.google.gson.annotations.SerializedName

@Keep
data class InfographicWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: InfographicWidgetProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.IND_INFOGRAPHIC_WIDGET.type
    override val typeInt: Int get() = WidgetType.IND_INFOGRAPHIC_WIDGET.typeInt
    /**
     * A config without properties, such as one whose JSON lacks the key, is treated as invalid.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
