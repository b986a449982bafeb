/*
 * Config for the actions widget, whose widgetData Gson fills from widget_properties. It reports
 * DASHBOARD_ACTIONS as its type, and equality and hashing use widgetData alone.
 */
package dashboard.actions

import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig
import app.actions.WidgetType

class DashboardActionsWidgetConfig : WidgetConfig() {

    @SerializedName("widget_properties")
    var widgetData: DashboardActionsData? = null

    override fun isValidConfig(): Boolean {
        // A null widgetData, a null list and an empty list all make the config invalid.
        return !widgetData?.actionsList.isNullOrEmpty()
    }

    override val type: String get() {
        return WidgetType.DASHBOARD_ACTIONS.type
    }

    override val typeInt: Int get() {
        return WidgetType.DASHBOARD_ACTIONS.typeInt
    }

    /**
     * Equality ignores id and every other inherited field, which agrees with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardActionsWidgetConfig) return false

        if (widgetData != other.widgetData) return false

        return true
    }

    override fun hashCode(): Int {
        return widgetData.hashCode()
    }

    override fun toString(): String {
        return "DashboardActionsWidgetConfig(widgetData=$widgetData)"
    }

}
