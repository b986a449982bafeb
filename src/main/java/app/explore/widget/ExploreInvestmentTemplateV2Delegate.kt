/*
 * Connects the explore investment template V2 widget to a RecyclerView delegate list. Config items
 * of this class get this delegate's view type. Each new holder wraps a fresh StocksRepository
 * built from the parent's context, and binding passes the config to that widget. Diffing treats
 * two configs as the same item when their ids match, and as unchanged when they are equal.
 */
package app.explore.widget

import app.share.delegate.ViewTypeDelegate
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.exploreInvestmentTemplateV2.model.ExploreInvestmentTemplateV2WidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType

class ExploreInvestmentTemplateV2Delegate(
    private val lifecycleOwner: Lifecycle,
    private val viewListener: WidgetCallbacks?
): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    ExploreInvestmentTemplateV2WidgetConfig::class.java
){
    override fun viewType(): Int = WidgetType.EXPLORE_INVESTMENT_TEMPLATE_V2.typeInt
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val widget = StocksRepository(context,lifecycleOwner,viewListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // The casts assume the item is the config class this delegate was registered with, and any
        // other type throws ClassCastException.
        val widgetConfig = item as ExploreInvestmentTemplateV2WidgetConfig
        ((holder as WidgetViewHolder<*>).widget as StocksRepository).bind(widgetConfig)
    }
    override fun areItemsTheSame(first: Any, second: Any): Boolean {
        val oldItem: WidgetConfig = first as ExploreInvestmentTemplateV2WidgetConfig
        val item: WidgetConfig = second as ExploreInvestmentTemplateV2WidgetConfig
        return oldItem.id == item.id
    }

    override fun areContentsTheSame(first: Any, second: Any): Boolean {
        val oldItem = first as ExploreInvestmentTemplateV2WidgetConfig
        val item = second as ExploreInvestmentTemplateV2WidgetConfig
        return oldItem == item
    }

}
