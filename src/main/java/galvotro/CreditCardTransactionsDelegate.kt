/*
 * Registers the credit-card transactions widget. createViewHolder builds a
 * CreditCardTransactionsWidget with the delegate's listener and wraps it in a WidgetViewHolder.
 * bindViewHolder unwraps it and passes the config to bind.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.CreditCardTransactionsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.CreditCardTransactionsWidget

class CreditCardTransactionsDelegate(val listener: WidgetCallbacks) :
    ViewTypeDelegate<CreditCardTransactionsWidgetConfig, RecyclerView.ViewHolder>(
        CreditCardTransactionsWidgetConfig::class.java
    ) {
    override fun getViewType(): Int {
        return WidgetType.CREDIT_CARD_TRANSACTIONS_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val creditCardTransactionsWidget = CreditCardTransactionsWidget(parent.context,listener)
        return WidgetViewHolder(creditCardTransactionsWidget)
    }

    override fun areItemsTheSame(
        oldItem: CreditCardTransactionsWidgetConfig,
        newItem: CreditCardTransactionsWidgetConfig
    ): Boolean {
        // Matching by id lets a config with the same id but new data count as an update of the
        // existing row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CreditCardTransactionsWidgetConfig,
        newItem: CreditCardTransactionsWidgetConfig
    ): Boolean {
        // A row is rebound only when equals reports a difference.
        return oldItem == newItem
    }

    override fun bindViewHolder(item: CreditCardTransactionsWidgetConfig, holder: RecyclerView.ViewHolder) {
        // The cast holds only for holders made by createViewHolder above; others throw
        // ClassCastException.
        val creditCardTransactionsWidget =
            (holder as WidgetViewHolder<*>).widget as CreditCardTransactionsWidget
        creditCardTransactionsWidget.bind(config = item)
    }
}
