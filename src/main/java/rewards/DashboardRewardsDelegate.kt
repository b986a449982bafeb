/*
 * Connects the dashboard rewards widget to the delegate-based list. It supplies the widget's view
 * type and wraps a DashboardRewardsItem, built with the shared callbacks, in a WidgetViewHolder.
 * Each DashboardRewardsWidgetConfig is then bound into that item.
 */
package rewards

import android.view.ViewGroup
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardRewardsDelegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<DashboardRewardsWidgetConfig, WidgetViewHolder<*>>(
    DashboardRewardsWidgetConfig::class.java
) {
    override fun getViewType(): Int = WidgetType.DASHBOARD_REWARDS_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> =
        WidgetViewHolder(DashboardRewardsItem(parent.context, viewListener))

    override fun bindViewHolder(
        item: DashboardRewardsWidgetConfig,
        holder: WidgetViewHolder<*>
    ) = (holder.widget as DashboardRewardsItem).bindConfig(item)

    /**
     * Items match by config id and their contents by equals, so changed widgetData under the same
     * id rebinds the existing row.
     */
    override fun areItemsTheSame(
        oldItem: DashboardRewardsWidgetConfig,
        newItem: DashboardRewardsWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: DashboardRewardsWidgetConfig,
        newItem: DashboardRewardsWidgetConfig
    ): Boolean = oldItem == newItem
}
