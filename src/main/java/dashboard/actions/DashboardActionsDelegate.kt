/*
 * Places a whole dashboard-actions widget in an outer list. It wraps a new
 * DashboardActionsViewFactory in a WidgetViewHolder and, on bind, passes the config to that
 * factory. Configs count as the same item when their ids match, and their contents are compared
 * with the config's equals, which only looks at widgetData.
 */
package dashboard.actions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder
import app.actions.WidgetType

class DashboardActionsDelegate(private val viewListener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DashboardActionsWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DashboardActionsViewFactory(parent.context, viewListener))
    }

    /**
     * Both casts rely on the holder having been created by createViewHolder above and on the item
     * being the registered config class.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as DashboardActionsViewFactory).bindConfig(item as DashboardActionsWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // id comes from WidgetConfig and is not part of DashboardActionsWidgetConfig.equals.
        return (oldItem as DashboardActionsWidgetConfig).id == (newItem as DashboardActionsWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DashboardActionsWidgetConfig) == (newItem as DashboardActionsWidgetConfig)
    }

    override fun getViewType(): Int {
        return WidgetType.DASHBOARD_ACTIONS.typeInt
    }
}
