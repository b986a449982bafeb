/*
 * Gson-parsed widget config whose payload sits under widget_properties. It reports the collapsible
 * content widget's type string and integer, both taken from WidgetType.
 */
package app.collapsible

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class CollapsibleContentWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: CollapsibleContentWidgetConfigData? = null
) : WidgetConfig() {

    override val type: String
        get() = WidgetType.COLLAPSIBLE_CONTENT_WIDGET.type
    override val typeInt: Int
        get() = WidgetType.COLLAPSIBLE_CONTENT_WIDGET.typeInt
}
