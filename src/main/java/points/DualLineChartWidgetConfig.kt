/*
 * Wraps the chart data found under widget_properties and ties it to the dual line chart widget
 * type; the config is valid only when that data is present.
 */
package points

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DualLineChartWidgetConfig(
    @SerializedName("widget_properties")
    val widgetResponse: DualLineChartWidgetData? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.DUAL_LINE_CHART_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.DUAL_LINE_CHART_WIDGET.typeInt

    override fun isValidConfig(): Boolean {
        return widgetResponse != null
    }
}
