/*
 * Wraps widget_properties as a WidgetConfig registered under the TOGGLE_DETAIL_WIDGET type.
 */
package com.raltanex.common.indwidget.toggledetailwidget

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import toggledetail.ToggleDetailWidgetProperties
import app.config.WidgetConfig
import app.actions.WidgetType

@Keep
data class ToggleDetailWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: ToggleDetailWidgetProperties? = null
) : WidgetConfig() {
    override val type: String get() = WidgetType.TOGGLE_DETAIL_WIDGET.getType()
    override val typeInt: Int get() = WidgetType.TOGGLE_DETAIL_WIDGET.getTypeInt()
    /**
     * Valid whenever widget_properties parsed to a non-null object; its contents are not checked.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
