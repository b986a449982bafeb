/*
 * Binds MyStockItemWidgetConfigData rows to MyStocksItemWidgetCreator widgets, wrapping each item
 * in MyStockItemWidgetConfig before it reaches the widget. One SwipeRevealHelper serves every row
 * of this delegate. It is created lazily through SwipeRevealStateFactory, set to single-open in
 * init, and given each row's swipe layout on every full bind. Payload binds hand the widget both
 * the current item and the new item that getChangePayload returns.
 */
package galvotro

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.action.MyStockItemWidgetConfigData
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets3.MyStocksItemWidgetCreator
import com.raltanex.common.customview.swipereveallayout.SwipeRevealHelper
import com.raltanex.common.indwidget.indstocks.config.MyStockItemWidgetConfig
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MyStocksDelegate(
    private val listener: WidgetCallbacks?,
    private val onItemClick: (position: Int) -> Unit,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyStockItemWidgetConfigData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            MyStocksItemWidgetCreator(
                parent.context,
                listener,
                lifeCycleOwner,
                onItemClick,
            )
        )
    }

    /**
     * Always null, so every created widget receives a null Lifecycle.
     */
    private val lifeCycleOwner: Lifecycle? = null

    private val swipeRevealHelper: SwipeRevealHelper by lazy(SwipeRevealStateFactory)

    /**
     * Reading swipeRevealHelper here creates it at construction. This works only because the lazy
     * property is declared above this block, since Kotlin runs initializers in declaration order.
     */
    init {
        swipeRevealHelper.singleOpen = true
    }

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        item as MyStockItemWidgetConfigData
        val widget = (holder as WidgetViewHolder<*>).widget as MyStocksItemWidgetCreator
        // Keyed by the title text, the same identity areItemsTheSame uses, so the key stays the
        // same while the row's data changes.
        swipeRevealHelper.register(
            (widget.widgetView as MyStocksItemCardWidgetView).binding.swipeLayout,
            item.title?.text.toString()
        )
        widget.bindConfig(MyStockItemWidgetConfig(item))
    }

    override fun bindViewHolderWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        item as MyStockItemWidgetConfigData
        holder as WidgetViewHolder<*>
        // Payloads of any other type are ignored, and the row is left as it was.
        when (payload) {
            is MyStockItemWidgetConfigData -> {
                val widget = holder.widget as MyStocksItemWidgetCreator
                widget.bindPayload(
                    MyStockItemWidgetConfig(item), MyStockItemWidgetConfig(payload)
                )
            }
        }
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any {
        oldItem as MyStockItemWidgetConfigData
        newItem as MyStockItemWidgetConfigData
        return newItem
    }

    override fun getViewType(): Int {
        return WidgetType.MY_STOCK_ITEM_WIDGET.typeInt
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as MyStockItemWidgetConfigData
        newItem as MyStockItemWidgetConfigData
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as MyStockItemWidgetConfigData
        newItem as MyStockItemWidgetConfigData
        // Only the title text is compared, so two rows with null titles count as the same item.
        return oldItem.title?.text == newItem.title?.text
    }
}
