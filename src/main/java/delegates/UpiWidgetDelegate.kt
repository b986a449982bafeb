/*
 * Hosts the UPI input-form widget for InputFormItem in the list, matching items by id and
 * comparing contents with equals. When an item with the same id changes, the new item is passed as
 * payload and forwarded to the widget's bindWithPayload together with the item, so the widget can
 * update in place.
 */
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.payment.widget.InputFormItem
import app.share.delegate.ViewTypeDelegate
import app.widgets.UpiWidgetItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class UpiWidgetDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<InputFormItem, RecyclerView.ViewHolder>(InputFormItem::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(UpiWidgetItem(parent.context, listener))

    override fun bindViewHolder(item: InputFormItem, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as UpiWidgetItem).bind(item)
    }

    /**
     * Both the item and the payload are forwarded; the payload is the newer InputFormItem from
     * getChangePayload.
     */
    override fun bindWithPayload(
        item: InputFormItem,
        holder: RecyclerView.ViewHolder, payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as UpiWidgetItem).bindWithPayload(item, payload)
    }

    override fun getViewType(): Int = WidgetType.UPI_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: InputFormItem, newItem: InputFormItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: InputFormItem, newItem: InputFormItem): Boolean =
        oldItem == newItem

    /**
     * Called only for items whose ids match but whose contents differ.
     */
    override fun getChangePayload(oldItem: InputFormItem, newItem: InputFormItem): Any = newItem
}
