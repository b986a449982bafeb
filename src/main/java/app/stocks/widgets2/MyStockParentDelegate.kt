/*
 * Adapts MyStockParentWidgetConfig items to a RecyclerView row built around a
 * MyStockParentItemView that carries the widget callbacks. Full binds pass the config to bindData,
 * while in the diff hooks contents compare only the data field, and the new config is returned as
 * the change payload that bindWithPayload forwards to bindPayload.
 */
package app.stocks.widgets2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.models.response.MyStockParentWidgetConfig

class MyStockParentDelegate(val listener: WidgetCallbacks): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    MyStockParentWidgetConfig::class.java) {
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as MyStockParentWidgetConfig
        val widgetView = (holder as WidgetViewHolder<*>).widget as MyStockParentItemView
        widgetView.bindData(config)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as MyStockParentWidgetConfig).data == (newItem as MyStockParentWidgetConfig).data

    /**
     * Always true, so any two configs of this type are matched as the same row, leaving
     * areContentsTheSame alone to decide whether that row changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        item as MyStockParentWidgetConfig
        val widgetItemView = (holder as WidgetViewHolder<*>).widget as MyStockParentItemView
        widgetItemView.bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(MyStockParentItemView(parent.context, listener))
    }

    /**
     * The casts only check the types; the whole new config, not a diff of it, becomes the payload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as MyStockParentWidgetConfig
        newItem as MyStockParentWidgetConfig
        return newItem
    }

    override fun getViewType(): Int = WidgetType.MY_STOCKS_PARENT_WIDGET.typeInt
}
