/*
 * Hosts a self-drawing saved-options widget in a RecyclerView list keyed by config id. Because
 * contents are never reported equal, every diff of items with the same id yields the new config as
 * payload, which goes to the widget's bindWithPayload rather than a full bind.
 */
package delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.payment.widget.PaymentSavedOptionsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.PaymentSavedOptionsWidgetItem
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SavedOptionsDelegate(private val listener: WidgetCallbacks) :
    ViewTypeDelegate<PaymentSavedOptionsWidgetConfig, RecyclerView.ViewHolder>(
        PaymentSavedOptionsWidgetConfig::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(PaymentSavedOptionsWidgetItem(parent.context, listener))

    /**
     * The holder must be a WidgetViewHolder wrapping this widget; any other holder throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: PaymentSavedOptionsWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as PaymentSavedOptionsWidgetItem).bind(item)
    }

    override fun bindWithPayload(
        item: PaymentSavedOptionsWidgetConfig,
        holder: RecyclerView.ViewHolder, payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as PaymentSavedOptionsWidgetItem)
            .bindWithPayload(item, payload)
    }

    override fun getViewType(): Int = WidgetType.PAYMENT_SAVED_OPTIONS_WIDGET.typeInt

    override fun areItemsTheSame(
        oldItem: PaymentSavedOptionsWidgetConfig,
        newItem: PaymentSavedOptionsWidgetConfig
    ): Boolean = oldItem.id == newItem.id

    /**
     * Always false, so an item whose id is unchanged is still sent an update on every list
     * refresh.
     */
    override fun areContentsTheSame(
        oldItem: PaymentSavedOptionsWidgetConfig,
        newItem: PaymentSavedOptionsWidgetConfig
    ): Boolean = false

    override fun getChangePayload(
        oldItem: PaymentSavedOptionsWidgetConfig,
        newItem: PaymentSavedOptionsWidgetConfig
    ): Any = newItem
}
