/*
 * Binds MiniAppDetailPortfolioWidgetConfig items through a delegate for the
 * STOCK_DETAIL_PORTFOLIO_WIDGET view type. Each presenter is built from the parent's context and
 * the lifecycle passed to the adapter. Recycling and attaching a holder are forwarded to the
 * portfolio view's onDetachedFromWindow and onAttachedToWindow, so the view's detach and attach
 * handling follows the holder.
 */
package app.investments.stockdetail

import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.miniapp.widgets.PortfolioWidgetDelegate as MiniAppDetailPortfolioWidgetPresenter
import app.share.delegate.ViewTypeDelegate
import android.view.ViewGroup
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailPortfolioWidgetView

/**
 * Delegate adapter for the mini app detail portfolio widget.
 */
class MiniAppDetailPortfolioWidgetAdapter(private val lifecycle: androidx.lifecycle.Lifecycle) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailPortfolioWidgetConfig::class.java) {
    /**
     * The casts assume the holder came from createViewHolder and the item is a portfolio config;
     * anything else throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).apply {
            (widget as MiniAppDetailPortfolioWidgetPresenter).bindConfig(item as MiniAppDetailPortfolioWidgetConfig)
        }
    }

    /**
     * Uses equals on the whole config to decide whether content changed.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as MiniAppDetailPortfolioWidgetConfig) == (newItem as MiniAppDetailPortfolioWidgetConfig)

    /**
     * Configs with equal ids count as the same row.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as MiniAppDetailPortfolioWidgetConfig).id == (newItem as MiniAppDetailPortfolioWidgetConfig).id

    /**
     * Every presenter shares the single lifecycle given to this adapter.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        widget = MiniAppDetailPortfolioWidgetPresenter(
            parent.context,
            lifecycle
        )
    )

    /**
     * Calls the view's detach hook directly when its holder is recycled; the cast throws if the
     * presenter's view is not a MiniAppDetailPortfolioWidgetView.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as MiniAppDetailPortfolioWidgetPresenter)
            .widgetView
            .let { it as MiniAppDetailPortfolioWidgetView }
            .onDetachedFromWindow()
    }

    /**
     * Pairs with onViewRecycled by re-running the view's attach hook when a holder is attached
     * again.
     */
    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as MiniAppDetailPortfolioWidgetPresenter)
            .widgetView
            .let { it as MiniAppDetailPortfolioWidgetView }
            .onAttachedToWindow()
    }

    override fun getViewType(): Int =
        WidgetType.STOCK_DETAIL_PORTFOLIO_WIDGET.typeInt


}
