/*
 * Widget config parsed from JSON with its data under widget_properties; type, typeInt and viewType
 * report DASHBOARD_INVESTMENTS whatever string was parsed into widgetType.
 */
package app.dashboard.investments

import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.ralvitia.model.ExploreWidgetType
import app.actions.WidgetType
import app.config.WidgetConfig

data class DashboardInvestmentsWidgetConfig(
    @SerializedName("widget_properties")
    var widgetData: DashboardInvestmentsData? = null,
    @SerializedName("type")
    val widgetType: String? = null,
) : WidgetConfig(), ExploreWidgetType {

    override val type: String get() = WidgetType.DASHBOARD_INVESTMENTS.type

    override val typeInt: Int get() = WidgetType.DASHBOARD_INVESTMENTS.typeInt

    override val viewType: String get() = type

    /**
     * Valid only when widgetData exists and its list has at least one entry; null data, a null
     * list or an empty list all fail.
     */
    override fun isValidConfig(): Boolean =
        !widgetData?.investmentsList.isNullOrEmpty()
}
