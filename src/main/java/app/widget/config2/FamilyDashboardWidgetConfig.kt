/*
 * Wraps family dashboard data read from the "widget_properties" key and reports the family
 * dashboard widget type as both a string and an integer.
 */
package app.widget.config2

import com.google.gson.annotations.SerializedName
import app.actions.WidgetType
import app.config.WidgetConfig

data class FamilyDashboardWidgetConfig(
    @SerializedName("widget_properties") val widgetData: FamilyDashboardWidgetData? = null
) : WidgetConfig() {
    /**
     * The config counts as valid only when widget_properties parsed to a non-null object.
     */
    override fun isValidConfig(): Boolean {
        return widgetData != null
    }

    override val type: String
        get() = WidgetType.FAMILY_DASHBOARD_WIDGET.type

    override val typeInt: Int
        get() = WidgetType.FAMILY_DASHBOARD_WIDGET.typeInt
}
