/*
 * Plugs the dashboard credit-cards widget into a delegating RecyclerView list for
 * DashboardCreditCardsWidgetConfig items. createViewHolder wraps a new
 * DashboardCreditCardsDelegate in a WidgetViewHolder, and bindViewHolder passes each config to
 * that delegate. For diffing, items count as the same when their ids match, and their contents
 * count as the same under data-class equality.
 */
package app.dashboard.creditcards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class DashboardCreditCardsAdapter(private val viewListener: WidgetCallbacks) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DashboardCreditCardsWidgetConfig::class.java) {

    /**
     * Both casts are unchecked, so this needs items of the registered config class and holders
     * made by createViewHolder below; anything else throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as DashboardCreditCardsWidgetConfig).let { widgetData ->
            (holder as WidgetViewHolder<*>).let {
                (it.widget as DashboardCreditCardsDelegate).bind(widgetData)
            }
        }
    }

    /**
     * Data-class equality covers only widgetData, so a changed title or card list forces a rebind
     * even when the id is unchanged.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        (oldItem as DashboardCreditCardsWidgetConfig).let { oldObj ->
            (newItem as DashboardCreditCardsWidgetConfig).let { newObj ->
                return oldObj == newObj
            }
        }
    }

    /**
     * Matches on id alone, so an item whose id stays the same is updated in place rather than
     * removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        (oldItem as DashboardCreditCardsWidgetConfig).let { oldObj ->
            (newItem as DashboardCreditCardsWidgetConfig).let { newObj ->
                return oldObj.id == newObj.id
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        parent.context.let {
            // Each holder gets its own delegate, and every delegate shares the one viewListener.
            DashboardCreditCardsDelegate(it, viewListener).let { delegate ->
                return WidgetViewHolder(widget = delegate)
            }
        }
    }

    override fun getViewType(): Int = WidgetType.DASHBOARD_CREDIT_CARDS_WIDGET.typeInt
}
