/*
 * Binds NeoTransactionsWidgetConfig models to rows whose WidgetViewHolder wraps a
 * NeoTransactionWidgetFactory created with the shared WidgetCallbacks. bind unwraps the holder,
 * casts its widget back to that factory and passes the config to bindData. Items match by id and
 * count as unchanged only when the whole config is equal.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.model2.NeoTransactionsWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory.NeoTransactionWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * [ViewTypeDelegate<*, *>] for [NeoTransactionsWidgetConfig]
 */
class NeoTransactionDelegate (
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NeoTransactionsWidgetConfig::class.java) {

    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        // set widget data

        (holder as WidgetViewHolder<*>).widget.let {
            (it as NeoTransactionWidgetFactory).bindData(model as NeoTransactionsWidgetConfig)
        }
    }

    /**
     * Matching by id lets a config with the same id but changed fields count as the same row with
     * new content.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as NeoTransactionsWidgetConfig).id == (newItem as NeoTransactionsWidgetConfig).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as NeoTransactionsWidgetConfig) == (newItem as NeoTransactionsWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(NeoTransactionWidgetFactory(parent.context, viewListener))
    }

    override fun getViewType(): Int = WidgetType.NEO_TRANSACTION_WIDGET.typeInt
}
