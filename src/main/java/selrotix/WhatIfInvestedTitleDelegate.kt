/*
 * Renders IndWhatIfInvestedWidgetConfig items with InvestmentWidgetHolder under the
 * IND_WHAT_IF_INVESTED_WIDGET view type, using the investment stats card layout. Binding hands the
 * whole config to bindConfig. Each method casts its arguments, so items of any other class throw.
 */
package selrotix

import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.explore.widgets.InvestmentWidgetHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import `in`.raltanex.R

class WhatIfInvestedTitleDelegate(
    private val listener: InfoIconListener?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndWhatIfInvestedWidgetConfig::class.java) {


    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndWhatIfInvestedWidgetConfig
        val n = newItem as IndWhatIfInvestedWidgetConfig

        // Items are matched by their widgetData title rather than by id. Two configs with equal
        // titles, or two with null widgetData, count as the same item even when their ids differ.
        return o.widgetData?.title == n.widgetData?.title
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndWhatIfInvestedWidgetConfig
        val n = newItem as IndWhatIfInvestedWidgetConfig
        return o == n
    }

    override fun getViewType(): Int = WidgetType.IND_WHAT_IF_INVESTED_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = s_2.d(parent, "parent", R.layout.mini_app_floating_investment_data_stats_card, parent, false)

        // The holder is built the same way, with the same arguments and layout, as in
        // WhatIfInvestedWidgetDelegate.
        return InvestmentWidgetHolder(listener, view, 0, 0, 0, 0)
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val widgetConfig = item as IndWhatIfInvestedWidgetConfig
        (viewHolder as InvestmentWidgetHolder).bindConfig(widgetConfig)
    }
}
