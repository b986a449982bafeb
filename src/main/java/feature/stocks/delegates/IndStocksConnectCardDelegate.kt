/*
 * Maps IndStocksConnectBrokerCardConfig entries onto ConnectCardWidget views for a RecyclerView.
 * Diffing compares the id for identity and full equality for content. Creation wires each widget
 * to the constructor's brokerSelectionListener, and binding casts the holder back to
 * WidgetViewHolder and its widget to ConnectCardWidget before calling bind.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.ConnectCardWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksConnectBrokerCardConfig

class IndStocksConnectCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksConnectBrokerCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksConnectBrokerCardConfig).id == (newItem as IndStocksConnectBrokerCardConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksConnectBrokerCardConfig) == (newItem as IndStocksConnectBrokerCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = ConnectCardWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    /**
     * The holder must be a WidgetViewHolder and its widget a ConnectCardWidget, otherwise a
     * ClassCastException is thrown. The same happens if the item is not an
     * IndStocksConnectBrokerCardConfig.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ConnectCardWidget).bind(item as IndStocksConnectBrokerCardConfig)
    }
}
