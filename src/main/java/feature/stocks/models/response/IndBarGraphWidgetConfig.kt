/*
 * Gson fills widgetData from widget_properties, and both type getters report the bar-graph
 * WidgetType.
 */
package feature.stocks.models.response

import androidx.annotation.Keep
import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IndBarGraphWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: IndBarGraphWidgetData? = null
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.IND_BAR_GRAPH_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.IND_BAR_GRAPH_WIDGET.typeInt

    /**
     * Valid whenever widget_properties parsed to a non-null object, whatever its contents.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }
}
