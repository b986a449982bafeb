/*
 * Renders IndStocksNotConnectBrokersCardConfig entries as NotConnectedBrokersWidget views in a
 * RecyclerView. Each widget is created once with the parent's context and the shared
 * brokerSelectionListener, then receives its data through bind. The view type comes from
 * WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.NotConnectedBrokersWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksNotConnectBrokersCardConfig

class IndStocksNotConnectBrokersCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksNotConnectBrokersCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.typeInt

    /**
     * Two configs count as the same row when their ids match, even if other fields differ. Both
     * arguments are cast without a check, so an item of another type throws ClassCastException.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksNotConnectBrokersCardConfig).id == (newItem as IndStocksNotConnectBrokersCardConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksNotConnectBrokersCardConfig) == (newItem as IndStocksNotConnectBrokersCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = NotConnectedBrokersWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as NotConnectedBrokersWidget).bind(item as IndStocksNotConnectBrokersCardConfig)
    }
}
