/*
 * Adapter delegate that ties DashboardInvestmentsWidgetConfig items to the DASHBOARD_INVESTMENTS
 * view type. createViewHolder wraps a new DashboardInvestmentsViewHolder, carrying the shared
 * WidgetCallbacks, inside a WidgetViewHolder, and bindViewHolder unwraps it to pass the config
 * along. The diff callbacks compare by id first, then by data-class equality.
 */
package app.dashboard.investments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardInvestmentsDelegate(val viewListener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DashboardInvestmentsWidgetConfig::class.java) {
    override val typeInt: Int
        get() = WidgetType.DASHBOARD_INVESTMENTS.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val dashboardInvestmentsWidget = DashboardInvestmentsViewHolder(parent.context, viewListener)
        return WidgetViewHolder(dashboardInvestmentsWidget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // Both casts throw ClassCastException if an item of another type, or a holder not made by
        // createViewHolder, reaches this method.
        val dashboardInvestmentsWidgetConfig = item as DashboardInvestmentsWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as DashboardInvestmentsViewHolder).bindConfig(dashboardInvestmentsWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DashboardInvestmentsWidgetConfig).id == (newItem as DashboardInvestmentsWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Data-class equality covers only the constructor properties widgetData and widgetType,
        // not fields inherited from WidgetConfig.
        return (oldItem as DashboardInvestmentsWidgetConfig) == (newItem as DashboardInvestmentsWidgetConfig)
    }
}
