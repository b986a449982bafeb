/*
 * Maps "widget_properties" to MonthlySpendsWidgetData and tags the config with the collapsable
 * monthly spends widget type.
 */
package app.creditcard

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class MonthlySpendsCollapsableWidgetConfig(
    @SerializedName("widget_properties")
    val widgetData: MonthlySpendsWidgetData? = null
) : WidgetConfig() {

    // The name the widget code reads the "widget_properties" block under.
    val widgetProperties get() = widgetData
    /**
     * The type string and typeInt both come from the same WidgetType entry, so they always name
     * one widget.
     */
    override val type: String get() {
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.getType()
    }

    override val typeInt: Int get() {
        return WidgetType.MONTHLY_SPENDS_COLLAPSABLE_WIDGET.getTypeInt()
    }
}
