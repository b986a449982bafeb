/*
 * Plugs AlraRenConfig items into a RecyclerView as the expense-widget view type, each shown by an
 * AlraRenItem wrapped in a WidgetViewHolder. Items are matched by id and compared by full
 * equality. Changed items get a payload bind, and the rest get a full bind.
 */
package app.alraren

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder
import app.actions.WidgetType

class HeaderAdapterDelegate(val listener: WidgetCallbacks) : ViewTypeDelegate<AlraRenConfig, RecyclerView.ViewHolder>(AlraRenConfig::class.java) {
    override fun areItemsTheSame(oldItem: AlraRenConfig, newItem: AlraRenConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AlraRenConfig, newItem: AlraRenConfig): Boolean {
        return oldItem == newItem
    }

    override fun getViewType(): Int {

        return WidgetType.EXPENSE_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // Each holder gets a fresh AlraRenItem that shares the delegate's listener.
        return WidgetViewHolder(
            AlraRenItem(
                parent.context,
                listener
            )
        )
    }

    /**
     * The casts hold because createViewHolder always wraps an AlraRenItem.
     */
    override fun bindWithPayload(item: AlraRenConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as AlraRenItem).bindPayload(item, payload)
    }

    override fun bind(item: AlraRenConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as AlraRenItem).bindConfig(item)
    }

    override fun getChangePayload(oldItem: AlraRenConfig, newItem: AlraRenConfig): Any? {
        // Because the payload is the new item itself, a payload bind gets the complete new config
        // rather than a diff.
        return newItem
    }
}
