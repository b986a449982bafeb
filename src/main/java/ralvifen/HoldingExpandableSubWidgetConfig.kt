/*
 * Reads the sub-widget payload from the "widget_properties" JSON key and reports the config as
 * valid only when that payload is present.
 */
package ralvifen

import com.google.gson.annotations.SerializedName
import toggledetail.ToggleDetailWidgetListItem
import app.actions.WidgetType
import app.config.WidgetConfig

data class HoldingExpandableSubWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: ToggleDetailWidgetListItem? = null,
) : WidgetConfig() {
    override val type: String
        get() = WidgetType.HOLDING_EXPANDABLE_SUB_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.HOLDING_EXPANDABLE_SUB_WIDGET.typeInt

    /**
     * A missing or null "widget_properties" value leaves widgetData null, so the config is
     * invalid.
     */
    override fun isValidConfig() = widgetData != null
}
