/*
 * Gson-mapped config for the return view widget, reading ReturnViewWidgetData from
 * widget_properties and reporting its type from WidgetType.RETURN_VIEW_WIDGET.
 */
package com.raltanex.common.indwidget.returnviewwidget

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import app.returnview.ReturnViewWidgetData
import com.google.gson.annotations.SerializedName

@Keep
data class ReturnViewWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: ReturnViewWidgetData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.RETURN_VIEW_WIDGET.type

    override val typeInt: Int get() = WidgetType.RETURN_VIEW_WIDGET.typeInt

    /**
     * Only the presence of widgetData is checked. None of its fields are inspected.
     */
    override fun isValidConfig() = widgetData != null
}
