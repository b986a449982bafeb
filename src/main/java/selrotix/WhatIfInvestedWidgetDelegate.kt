/*
 * Renders IndWhatIfInvestedWidgetConfig items with the same layout, holder and binding as
 * WhatIfInvestedTitleDelegate. It differs in two ways: it registers under the
 * ExploreInvestmentWidget view type, and it matches items by id instead of by title.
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
import app.config.WidgetConfig

class WhatIfInvestedWidgetDelegate(
    private val listener: InfoIconListener?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndWhatIfInvestedWidgetConfig::class.java) {


    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // The cast to IndWhatIfInvestedWidgetConfig runs first, so an item of any other class
        // throws before the ids are compared.
        val o: WidgetConfig = oldItem as IndWhatIfInvestedWidgetConfig
        val n: WidgetConfig = newItem as IndWhatIfInvestedWidgetConfig

        return o.id == n.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndWhatIfInvestedWidgetConfig
        val n = newItem as IndWhatIfInvestedWidgetConfig
        return o == n
    }

    override fun getViewType(): Int = WidgetType.ExploreInvestmentWidget.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = s_2.d(parent, "parent", R.layout.mini_app_floating_investment_data_stats_card, parent, false)

        return InvestmentWidgetHolder(listener, view, 0, 0, 0, 0)
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Unlike the company and holdings delegates, this one does not check widgetData for null
        // here; it passes the whole config to bindConfig.
        val widgetConfig = item as IndWhatIfInvestedWidgetConfig
        (viewHolder as InvestmentWidgetHolder).bindConfig(widgetConfig)
    }
}
