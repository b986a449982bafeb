/*
 * Adapts AddCreditCardItem entries for a delegate-based list adapter, building each row as an
 * AddCreditCardWidgetItem that also receives the given Lifecycle. Rows are matched by id, but
 * their contents are never reported equal. As a result, every diff of a surviving row rebinds it
 * through bindPayload with the new item as the payload.
 */
package delegates

import app.actions.WidgetType
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.payment.widget.AddCreditCardItem
import app.widgets.AddCreditCardWidgetItem

class AddCreditCardDelegate(
    val lifecycleOwner: Lifecycle,
    val callback: WidgetCallbacks,
) : ViewTypeDelegate<AddCreditCardItem, WidgetViewHolder<*>>(
    AddCreditCardItem::class.java,
) {
    override fun areItemsTheSame(oldItem: AddCreditCardItem, newItem: AddCreditCardItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Returning false marks every same-id item as changed, so each list update rebinds the row
     * even when nothing differs.
     */
    override fun areContentsTheSame(oldItem: AddCreditCardItem, newItem: AddCreditCardItem): Boolean = false

    override fun getChangePayload(oldItem: AddCreditCardItem, newItem: AddCreditCardItem): Any =
        newItem

    override fun bindWithPayload(item: AddCreditCardItem, holder: WidgetViewHolder<*>, payload: Any) {
        (holder.widget as AddCreditCardWidgetItem).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        val context = parent.context
        // The Lifecycle from the constructor is handed to every widget this delegate creates.
        return WidgetViewHolder(AddCreditCardWidgetItem(context, lifecycleOwner, callback))
    }

    override fun getViewType(): Int = WidgetType.ADD_CREDIT_CARD_WIDGET.typeInt

    override fun bind(item: AddCreditCardItem, holder: WidgetViewHolder<*>) {
        (holder.widget as AddCreditCardWidgetItem).bindData(item)
    }
}
