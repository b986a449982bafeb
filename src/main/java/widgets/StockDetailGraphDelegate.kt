/*
 * Shows MiniAppDetailGraphWidgetConfig items through a GraphWidgetDelegate wrapped in a
 * WidgetViewHolder. Items are matched by id and compared by full equality. For a changed item,
 * getChangePayload computes a diff from the configs, and bindItemPayload passes a payload together
 * with the model to bindPayload instead of calling bindConfig. Recycling and attaching a holder
 * are forwarded to the widget view's onDetachedFromWindow and onAttachedToWindow.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.raltanex.callbacks.MiniAppDetailGraphWidgetView
import app.miniapp.widgets.GraphWidgetDelegate
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import app.config.WidgetViewHolder

class StockDetailGraphDelegate(
    private val page: GraphWidgetListener?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MiniAppDetailGraphWidgetConfig::class.java) {

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as GraphWidgetDelegate
        widget.bindConfig(model as MiniAppDetailGraphWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem  as MiniAppDetailGraphWidgetConfig) == (newItem  as MiniAppDetailGraphWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Two configs with equal id are the same item even when other fields differ; those
        // differences are left to areContentsTheSame and getChangePayload.
        return (oldItem as MiniAppDetailGraphWidgetConfig).id == (newItem as MiniAppDetailGraphWidgetConfig).id
    }

    override fun bindItemPayload(model: Any, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as GraphWidgetDelegate
        widget.bindPayload((model as MiniAppDetailGraphWidgetConfig), payload)

    }


    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as MiniAppDetailGraphWidgetConfig
        newItem as MiniAppDetailGraphWidgetConfig
        // The new config computes the diff against the old one.
        return newItem.getWidgetConfigDiff(oldItem)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = GraphWidgetDelegate(parent.context, page)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.STOCK_DETAIL_GRAPH_WIDGET.typeInt
    }

    /**
     * The widget view must be a MiniAppDetailGraphWidgetView, or this cast and the one in
     * onViewAttached throw.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (((viewHolder as WidgetViewHolder<*>).widget as GraphWidgetDelegate).widgetView as MiniAppDetailGraphWidgetView).onDetachedFromWindow()
    }

    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        (((viewHolder as WidgetViewHolder<*>).widget as GraphWidgetDelegate).widgetView as MiniAppDetailGraphWidgetView).onAttachedToWindow()
    }

}
