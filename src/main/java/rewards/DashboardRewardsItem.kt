/*
 * Presents DashboardRewardsWidgetView as a widget of the dashboard rewards type and hands the
 * callbacks to that view once it is built.
 */
package rewards

import android.content.Context
import android.view.View
import app.config.BaseWidget
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardRewardsItem(
    context: Context,
    viewListener: WidgetCallbacks
) : BaseWidget<DashboardRewardsWidgetView, DashboardRewardsWidgetConfig>(context)  {
    override fun getWidgetType(): String {
        return WidgetType.DASHBOARD_REWARDS_WIDGET.type
    }

    override fun createView(context: Context): DashboardRewardsWidgetView = DashboardRewardsWidgetView(context)

    /**
     * The cast matches the type that createView returns.
     */
    init {
        (widgetView as DashboardRewardsWidgetView).apply {
            this.viewListener = viewListener
        }
    }
}
