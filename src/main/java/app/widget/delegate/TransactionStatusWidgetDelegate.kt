/*
 * Maps payment status configs onto list rows, each a TransactionStatusWidgetHolder in a
 * WidgetViewHolder that receives the CTA listener. Rows are matched by id, compared on widgetData,
 * and report the TRANSACTION_STATUS_WIDGET_V2 view type.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.TransactionStatusWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import payments.ButtonCtaListener

/**
 * The listener is required here, unlike the nullable listeners of the other delegates, and every
 * holder this delegate creates shares it.
 */
class TransactionStatusWidgetDelegate (activityListener: ButtonCtaListener) :
    ViewTypeDelegate<PaymentStatusWidgetViewConfig, RecyclerView.ViewHolder>(
        PaymentStatusWidgetViewConfig::class.java) {

    /**
     * Holders see only the CTA interface.
     */
    private val listener : ButtonCtaListener = activityListener

    override fun areItemsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean {
        // Only widgetData is compared, so changes to other fields of a config with the same id do
        // not trigger a rebind.
        return oldItem.widgetData == newItem.widgetData
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            TransactionStatusWidgetHolder(parent.context, listener)
        )
    }

    override fun bindViewHolder(item: PaymentStatusWidgetViewConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as TransactionStatusWidgetHolder).bindData(item)
    }

    override fun getViewType(): Int {
        return WidgetType.TRANSACTION_STATUS_WIDGET_V2.typeInt
    }
}
