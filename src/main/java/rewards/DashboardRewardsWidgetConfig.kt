/*
 * Gson config for the dashboard rewards widget. It fixes the widget's type and counts as valid
 * only when it has a non-empty rewards list.
 */
package rewards

import app.actions.WidgetType
import app.config.WidgetConfig
import com.google.gson.annotations.SerializedName

data class DashboardRewardsWidgetConfig(
    @SerializedName("widget_properties") var widgetData: DashboardRewardsData? = null
) : WidgetConfig() {

    override val type: String get() = WidgetType.DASHBOARD_REWARDS_WIDGET.type

    override val typeInt: Int get() = WidgetType.DASHBOARD_REWARDS_WIDGET.typeInt

    /**
     * A list that holds only nulls still passes this check.
     */
    override fun isValidConfig(): Boolean {
        val list = widgetData?.data?.list
        return !list.isNullOrEmpty()
    }
}
