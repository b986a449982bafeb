/*
 * Adapter delegate for stock item rows, each a MyStocksItemWidgetCreator whose card has a swipe
 * layout. Every row this delegate binds registers with one shared SwipeStateManager. Rows are
 * matched by id and compared by data. A changed row is refreshed through bindPayload with the new
 * config, not through a full bind.
 */
package widgets

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder
import app.widgets3.MyStocksItemWidgetCreator
import com.raltanex.common.customview.swipereveallayout.SwipeStateManager
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MyStockItemDelegate(
    private val lifecycleOwner: Lifecycle?,
    private val listener: WidgetCallbacks?,
) :
    ViewTypeDelegate<MyStockItemWidgetConfig, RecyclerView.ViewHolder>(MyStockItemWidgetConfig::class.java) {

    /**
     * Although it is lazy, it is created at construction because the init block reads value.
     */
    private val swipeStateHolder = lazy {
        SwipeStateManager()
    }

    init {
        // Set once, before any bind registers a layout with the manager.
        swipeStateHolder.value.allowMultipleOpen = true
    }

    override fun bind(model: MyStockItemWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as WidgetViewHolder<*>).apply {
            val swipeLayout = ((widget as MyStocksItemWidgetCreator).widgetView as MyStocksItemCardWidgetView).binding.swipeLayout
            // The key comes from the model's id, so it stays the same while the row's data changes.
            swipeStateHolder.value.registerSwipeLayout(swipeLayout, model.id.toString())

            widget.bindConfig(model)
        }

    }

    override fun areItemsTheSame(
        oldItem: MyStockItemWidgetConfig,
        newItem: MyStockItemWidgetConfig
    ): Boolean {
        // Same id means the same row even when its data differs; ids 7 and 7 with new data are one
        // row updated in place.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MyStockItemWidgetConfig,
        newItem: MyStockItemWidgetConfig
    ): Boolean {
        // Only data is compared, so a change in any other config field is not a content change.
        return oldItem.data == newItem.data
    }

    override fun getChangePayload(
        oldItem: MyStockItemWidgetConfig,
        newItem: MyStockItemWidgetConfig
    ): MyStockItemWidgetConfig {
        // The payload is the whole new config, which bindWithPayload hands on as is.
        return newItem
    }

    /**
     * Updates the widget from the payload only; swipe registration happens in bind alone.
     */
    override fun bindWithPayload(
        model: MyStockItemWidgetConfig,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as WidgetViewHolder<*>)
        (viewHolder.widget as MyStocksItemWidgetCreator).bindPayload(model, payload)
    }

    override fun getViewType(): Int = WidgetType.MY_STOCK_ITEM_WIDGET.typeInt
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        MyStocksItemWidgetCreator(
            parent.context,
            listener = listener,
            lifeCycle = lifecycleOwner,
            onItemSelected = null
        )
    )
}
