package dashboard.masthead

import app.actions.WidgetType
import com.google.gson.annotations.SerializedName
import app.config.WidgetConfig

data class DashboardMastheadWidgetConfig(
    @SerializedName("widget_properties")
    val widgetProperties: DashboardMastheadData? = null,
) : WidgetConfig() {

    /**
     * Valid only when widgetProperties is present; type and typeInt are always DASHBOARD_MASTHEAD.
     */
    override fun isValidConfig(): Boolean = widgetProperties != null

    override val type: String
        get() = WidgetType.DASHBOARD_MASTHEAD.type

    override val typeInt: Int
        get() = WidgetType.DASHBOARD_MASTHEAD.typeInt
}
