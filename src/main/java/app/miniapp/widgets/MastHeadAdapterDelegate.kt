/*
 * Adapter delegate for masthead configs. It gives each view holder a MastHeadWidgetDelegate wired
 * to a stock detail fragment, which acts as the action listener, and to a WidgetCallbacks. It then
 * binds each MiniAppPortfolioMastHeadWidgetConfig into that delegate.
 */
package app.miniapp.widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMastHeadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment

class MastHeadAdapterDelegate(actionListener: StockDetailFragment, widgetViewListener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppPortfolioMastHeadWidgetConfig::class.java) {
    /**
     * The fragment can be stored under this type only because StockDetailFragment implements
     * MastHeadActionListener, so holders see it through that narrower interface.
     */
    val actionListener: MastHeadActionListener = actionListener
    val widgetViewListener: WidgetCallbacks = widgetViewListener

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity uses full equality, the same test as areContentsTheSame, so configs that differ
        // in any field count as different items.
        return oldItem as MiniAppPortfolioMastHeadWidgetConfig == newItem as MiniAppPortfolioMastHeadWidgetConfig
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as MiniAppPortfolioMastHeadWidgetConfig == newItem as MiniAppPortfolioMastHeadWidgetConfig
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as MastHeadWidgetDelegate).bindConfig(item as MiniAppPortfolioMastHeadWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder shares the same two listeners.
        return WidgetViewHolder(MastHeadWidgetDelegate(parent.context, actionListener, widgetViewListener))
    }

    override fun getViewType(): Int {
        // Uses the same WidgetType entry whose type string MastHeadWidgetDelegate reports.
        return WidgetType.V1_MINI_APP_MASTHEAD_WIDGET.typeInt
    }
}
