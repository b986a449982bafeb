/*
 * Shows MiniAppDetailUserPortfolioWidgetConfig items in a RecyclerView through a
 * UserPortfolioWidgetDelegate wrapped in WidgetViewHolder. It ties the inner UserPortfolioWidget
 * view to the row's lifecycle: onViewAttached calls its onAttachedToWindow, and onViewRecycled
 * calls onDetachedFromWindow. Diffing pairs rows by id and compares whole configs with equals.
 */
package app.widgets.delegates2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.raltanex.callbacks.UserPortfolioWidget
import app.miniapp.widgets.UserPortfolioWidgetDelegate
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailUserPortfolioWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class StockDetailUserPortfolioDelegate (private val listener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailUserPortfolioWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.STOCK_DETAIL_USER_PORTFOLIO_WIDGET.typeInt
    }

    /**
     * Creates the wrapper that the lifecycle methods below unwrap; its widgetView must be a
     * UserPortfolioWidget for those casts to succeed.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(UserPortfolioWidgetDelegate(parent.context,listener))
    }

    /**
     * The item must be this config type and the holder one built above, or the casts throw.
     */
    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (item as MiniAppDetailUserPortfolioWidgetConfig).run {
            ((holder as WidgetViewHolder<*>).widget as UserPortfolioWidgetDelegate).bind(this)
        }
    }

    /**
     * Calls onAttachedToWindow on the widget view directly, so the widget's attach work runs when
     * this row is attached.
     */
    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        (((viewHolder as WidgetViewHolder<*>).widget as UserPortfolioWidgetDelegate).widgetView as UserPortfolioWidget).onAttachedToWindow()
    }

    /**
     * Pairs with onViewAttached: a recycled row's widget gets onDetachedFromWindow before the
     * holder is reused for another item.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (((viewHolder as WidgetViewHolder<*>).widget as UserPortfolioWidgetDelegate).widgetView as UserPortfolioWidget).onDetachedFromWindow()
    }

    /**
     * Rows with equal ids count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as MiniAppDetailUserPortfolioWidgetConfig).id == (newItem as MiniAppDetailUserPortfolioWidgetConfig).id
    }

    /**
     * Any field difference in the config counts as a content change.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as MiniAppDetailUserPortfolioWidgetConfig) == (newItem as MiniAppDetailUserPortfolioWidgetConfig)
    }
}
