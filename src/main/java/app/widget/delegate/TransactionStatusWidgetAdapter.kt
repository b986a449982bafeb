/*
 * Displays payment status configs through TransactionStatusWidgetHolder. Each holder receives the
 * ButtonCtaListener given to the adapter. Binding forwards the whole config via bindData, and this
 * delegate overrides no payload bind.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.TransactionStatusWidgetHolder
import com.raltanex.common.payments.model.PaymentStatusWidgetViewConfig
import payments.ButtonCtaListener
import app.config.WidgetViewHolder

class TransactionStatusWidgetAdapter(val activityListener: ButtonCtaListener) : ViewTypeDelegate<PaymentStatusWidgetViewConfig, RecyclerView.ViewHolder>(
    PaymentStatusWidgetViewConfig::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = TransactionStatusWidgetHolder(parent.context, activityListener),
        )
    }

    /**
     * The double cast relies on createViewHolder above, so the two must change together if the
     * holder type changes.
     */
    override fun bindViewHolder(item: PaymentStatusWidgetViewConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<PaymentStatusWidgetViewConfig>).let { viewHolder ->
            ( viewHolder.widget as TransactionStatusWidgetHolder ).bindData(item)
        }
    }

    override fun getViewType(): Int = WidgetType.TRANSACTION_STATUS_WIDGET.typeInt

    /**
     * Ids decide identity, so a status update for the same id keeps the same row.
     */
    override fun areItemsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean = oldItem.id == newItem.id
    /**
     * This compares the whole config, so an updated config with the same id is reported changed
     * and rebound.
     */
    override fun areContentsTheSame(oldItem: PaymentStatusWidgetViewConfig, newItem: PaymentStatusWidgetViewConfig): Boolean  = oldItem == newItem
}
