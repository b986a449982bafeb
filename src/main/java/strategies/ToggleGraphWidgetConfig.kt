/*
 * Wraps the toggle graph widget's data, read from widget_properties, as a WidgetConfig reporting
 * that widget's type values.
 */
package strategies

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

data class ToggleGraphWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: ToggleGraphWidgetConfigData? = null
) : WidgetConfig() {
    override val type: String get() {
        return WidgetType.TOGGLE_GRAPH_WIDGET.type
    }

    override val typeInt: Int get() {
        return WidgetType.TOGGLE_GRAPH_WIDGET.typeInt
    }

    /**
     * Valid only when widget_properties was present and parsed.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
