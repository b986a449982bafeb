/*
 * Turns payment status widget configs into list rows for an adapter that dispatches items by type.
 * The delegate claims items of the config class and builds each holder around a new status widget.
 * Every holder it creates shares the same listener. Bind feeds a config into the widget that
 * createViewHolder wrapped, and the two compare methods tell the list how to diff items.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.TransactionStatusWidgetHolder
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import payments.ButtonCtaListener

/** Shows the result of a payment flow (the transaction status widget); CTA taps go to [listener], if any. */
class FlowResultDelegate(val listener: ButtonCtaListener?) : ViewTypeDelegate<PaymentStatusWidgetViewConfig, RecyclerView.ViewHolder>(
    PaymentStatusWidgetViewConfig::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(widget = TransactionStatusWidgetHolder(parent.context, listener))

    /**
     * The casts hold only for holders made by createViewHolder above; any other holder fails with
     * ClassCastException.
     */
    override fun bindViewHolder(item: PaymentStatusWidgetViewConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TransactionStatusWidgetHolder).bindData(item)
    }

    override fun getViewType(): Int = WidgetType.TRANSACTION_STATUS_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean =
        oldItem.widgetData == newItem.widgetData
}
