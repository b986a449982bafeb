/*
 * Gson model for a generic holdings widget whose type values come from WidgetType.
 */
package explore

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class GenericHoldingsWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: GenericHoldingsWidgetData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.GENERIC_HOLDINGS_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.GENERIC_HOLDINGS_WIDGET.typeInt

    /**
     * Valid only when the widget_properties object was present and parsed.
     */
    override fun isValidConfig(): Boolean = widgetData != null
}
