/*
 * Turns IndStocksConnectedStatusCardConfig items into ConnectedStatusCardWidget rows. The
 * RecyclerView asks createViewHolder once per holder, which builds the widget around
 * brokerSelectionListener. It may then call bindViewHolder many times on that holder as it is
 * reused for other configs of the same type.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.ConnectedStatusCardWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksConnectedStatusCardConfig

class IndStocksConnectedStatusCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksConnectedStatusCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksConnectedStatusCardConfig).id == (newItem as IndStocksConnectedStatusCardConfig).id

    /**
     * Content equality uses the config's own equals, so whether a field change leads to a rebind
     * depends on how that type defines equality. Ids are compared separately in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksConnectedStatusCardConfig) == (newItem as IndStocksConnectedStatusCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = ConnectedStatusCardWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ConnectedStatusCardWidget).bind(item as IndStocksConnectedStatusCardConfig)
    }
}
