/*
 * Adapts masthead widget configs to RecyclerView rows. It creates holders wrapping a
 * MastheadWidgetFactory, binds configs into them and supplies the diff rules. Rows count as the
 * same item when their data titles match, and as unchanged when their data are equal. A changed
 * row gets the new config as payload for a partial bind. Recycling and attaching toggle the
 * masthead view's resume flag and forward detach and attach calls to it.
 */
package app.ixlenex

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ixleNexWidget.StockDashboardMastheadWidgetView
import com.raltanex.common.indwidget.ixleNexWidget.model.GenericStocksMastheadWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MastheadWidgetDelegate constructor(
    private val lifecycle: Lifecycle,
    private val stateChangeListener: StateHolder,
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GenericStocksMastheadWidgetConfig::class.java) {

    override fun bind(item: Any, viewHolder: RecyclerView.ViewHolder) {
        // The casts assume the holder came from createViewHolder and the item is a masthead
        // config; anything else throws ClassCastException.
        val config = item as GenericStocksMastheadWidgetConfig
        (viewHolder as WidgetViewHolder<*>).let {
            (it.widget as MastheadWidgetFactory).bindConfig(config)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(
            widget = MastheadWidgetFactory(
                parent.context,
                lifecycle,
                stateChangeListener,
                viewListener
            )
        )

    override fun getViewType(): Int =
        WidgetType.STOCK_DASHBOARD_MASTHEAD_WIDGET.typeInt

    /**
     * Null data on both sides compares equal, so two configs without data count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as GenericStocksMastheadWidgetConfig).data?.title ==
                (newItem as GenericStocksMastheadWidgetConfig).data?.title

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as GenericStocksMastheadWidgetConfig).data ==
                (newItem as GenericStocksMastheadWidgetConfig).data

    /**
     * Returns the data required to partially update the widget view.
     * If this is implemented, [bindWithPayload] can be updated partially.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any =
        newItem as GenericStocksMastheadWidgetConfig
    
    /**
     * The item passed as oldItem is bound together with the payload, which getChangePayload sets
     * to the new config.
     */
    override fun bindWithPayload(oldItem: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val newData = oldItem as GenericStocksMastheadWidgetConfig
        val view = (holder as WidgetViewHolder<*>).widget
        (view as MastheadWidgetFactory).bindPayload(newData, payload)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).run {
                val view = ((viewHolder.widget as MastheadWidgetFactory).widgetView
                        as StockDashboardMastheadWidgetView)
                // Resume is switched off before the detach call here, and switched back on before
                // the attach call in onViewAttached.
                view.resumeEnabled = false
                view.onDetachedFromWindow()
        }
    }

    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).run {
                val view = ((viewHolder.widget as MastheadWidgetFactory).widgetView
                        as StockDashboardMastheadWidgetView)
                view.resumeEnabled = true
                view.onAttachedToWindow()
        }
    }

}
