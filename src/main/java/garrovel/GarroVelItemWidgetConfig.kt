/*
 * Wraps GarroVelItemWidgetData as a WidgetConfig under the SEARCH_FUND_ITEM_WIDGET type, the same
 * type GarroVelItemWidgetFactory reports.
 */
package garrovel

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class GarroVelItemWidgetConfig(
    @SerializedName("widget_properties")
    val widgetResponse: GarroVelItemWidgetData? = null
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetResponse
    override val type: String get() = WidgetType.SEARCH_FUND_ITEM_WIDGET.type
    override val typeInt: Int get() = WidgetType.SEARCH_FUND_ITEM_WIDGET.typeInt
    /**
     * Valid only when Gson found a non-null "widget_properties" block.
     */
    override fun isValidConfig(): Boolean = widgetResponse != null
}
