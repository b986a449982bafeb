/*
 * Adapts PaymentAlertInfoCardConfig items into a RecyclerView under the payment-alert info-card
 * view type: createViewHolder wraps a new InfoCardWidgetFactory in a WidgetViewHolder, and
 * bindViewHolder casts back to it to bind the config. Equal ids mark the same entry, and unequal
 * configs trigger a rebind.
 */
package dy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import feature.payment.model.genericPayment.PaymentAlertInfoCardConfig
import payment.widgets.InfoCardWidgetFactory

class PaymentAlertInfoCardDelegate: ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PaymentAlertInfoCardConfig::class.java) {
    override fun getViewType() = WidgetType.PAYMENT_ALERT_INFO_CARD_WIDGET.typeInt

    /**
     * Both casts throw ClassCastException if the holder or item belongs to another delegate.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as InfoCardWidgetFactory).bind(item as PaymentAlertInfoCardConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as PaymentAlertInfoCardConfig
        newItem as PaymentAlertInfoCardConfig
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as PaymentAlertInfoCardConfig == newItem as PaymentAlertInfoCardConfig
    }

    override fun createViewHolder(parent: ViewGroup) = WidgetViewHolder(InfoCardWidgetFactory(parent.context))
}
