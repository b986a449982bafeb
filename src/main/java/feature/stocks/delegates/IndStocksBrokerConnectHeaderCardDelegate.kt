/*
 * Lets a RecyclerView show IndStocksBrokerConnectHeaderCardConfig items as
 * BrokerConnectHeaderWidget views. createViewHolder builds the widget from the parent's context
 * and the shared brokerSelectionListener. bindViewHolder later pushes each config into that same
 * widget, so binding only works on holders this delegate created.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.BrokerConnectHeaderWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksBrokerConnectHeaderCardConfig

class IndStocksBrokerConnectHeaderCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksBrokerConnectHeaderCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.typeInt

    /**
     * Identity is the config's id alone, and changes to any other field are left to
     * areContentsTheSame. Both casts throw ClassCastException if either item is of another type.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksBrokerConnectHeaderCardConfig).id == (newItem as IndStocksBrokerConnectHeaderCardConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksBrokerConnectHeaderCardConfig) == (newItem as IndStocksBrokerConnectHeaderCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = BrokerConnectHeaderWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as BrokerConnectHeaderWidget).bind(item as IndStocksBrokerConnectHeaderCardConfig)
    }
}
