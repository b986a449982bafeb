/*
 * Adapts HorizontalPaymentMethodWidgetConfig items for a delegate-based list adapter, with each
 * row drawn by a HorizontalPaymentMethodWidgetItem in a WidgetViewHolder. Rows are matched by id.
 * Because contents are never reported equal, each update of a surviving row goes through
 * bindPayload with the new config as the payload. Only new holders get a full bindData.
 */
package delegates

import app.actions.WidgetType
import android.view.ViewGroup
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.payment.widget.HorizontalPaymentMethodWidgetConfig
import app.widgets.HorizontalPaymentMethodWidgetItem

class HorizontalPaymentMethodDelegate(
    val callback: WidgetCallbacks,
) : ViewTypeDelegate<HorizontalPaymentMethodWidgetConfig, WidgetViewHolder<*>>(
    HorizontalPaymentMethodWidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: HorizontalPaymentMethodWidgetConfig, newItem: HorizontalPaymentMethodWidgetConfig): Boolean =
        oldItem.id == newItem.id

    /**
     * Always false, so same-id configs are rebound on every list update.
     */
    override fun areContentsTheSame(oldItem: HorizontalPaymentMethodWidgetConfig, newItem: HorizontalPaymentMethodWidgetConfig): Boolean = false

    override fun getChangePayload(oldItem: HorizontalPaymentMethodWidgetConfig, newItem: HorizontalPaymentMethodWidgetConfig): Any =
        newItem

    /**
     * The cast relies on createViewHolder below having built a HorizontalPaymentMethodWidgetItem.
     */
    override fun bindWithPayload(item: HorizontalPaymentMethodWidgetConfig, holder: WidgetViewHolder<*>, payload: Any) {
        (holder.widget as HorizontalPaymentMethodWidgetItem).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        val context = parent.context
        return WidgetViewHolder(HorizontalPaymentMethodWidgetItem(context, callback))
    }

    /**
     * This value must match the type the adapter uses to route HorizontalPaymentMethodWidgetConfig
     * rows here.
     */
    override fun getViewType(): Int = WidgetType.HORIZONTAL_PAYMENT_METHOD.typeInt

    override fun bind(item: HorizontalPaymentMethodWidgetConfig, holder: WidgetViewHolder<*>) {
        (holder.widget as HorizontalPaymentMethodWidgetItem).bindData(item)
    }
}
