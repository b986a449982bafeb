/*
 * Registers the transaction details widget. createViewHolder wraps a new TransactionDetailsWidget,
 * built from the parent's context alone, in a WidgetViewHolder, and bindViewHolder passes each
 * config to its bind. Rows match by config id and are rebound when equals reports a change.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.TransactionDetailsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import creditcard.widgets.TransactionDetailsWidget

class TransactionsDetailWidgetDelegate() :
    ViewTypeDelegate<TransactionDetailsWidgetConfig, RecyclerView.ViewHolder>(TransactionDetailsWidgetConfig::class.java) {
    override fun getViewType(): Int {
        return WidgetType.TRANSACTIONS_DETAIL_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the other widget delegates here, no callback listener is passed to the widget.
        val widget = TransactionDetailsWidget(parent.context)
        return WidgetViewHolder(widget)
    }

    override fun areItemsTheSame(
        oldItem: TransactionDetailsWidgetConfig, newItem: TransactionDetailsWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: TransactionDetailsWidgetConfig, newItem: TransactionDetailsWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun bindViewHolder(item: TransactionDetailsWidgetConfig, holder: RecyclerView.ViewHolder) {
        // These casts throw ClassCastException if the holder came from another delegate.
        val transactionDetailsWidget =
            (holder as WidgetViewHolder<*>)
                .widget as TransactionDetailsWidget
        transactionDetailsWidget.bind(config = item)
    }
}
