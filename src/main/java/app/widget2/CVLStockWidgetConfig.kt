/*
 * Gson-mapped config for the CVL stock widget: "widget_properties" becomes widgetData, identifiers
 * come from CVL_STOCK_WIDGET, and the config is valid only when widgetData parsed non-null.
 */
package app.widget2

import app.config.WidgetConfig
import app.actions.WidgetType
import com.google.gson.annotations.SerializedName

data class CVLStockWidgetConfig(
    @SerializedName("widget_properties") val widgetData: CVLStockWidgetData? = null,
): WidgetConfig() {
    override val typeInt: Int
        get() = WidgetType.CVL_STOCK_WIDGET.typeInt

    override val type: String
        get() = WidgetType.CVL_STOCK_WIDGET.type

    override fun isValidConfig(): Boolean =
        widgetData != null
}
