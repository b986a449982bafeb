/*
 * Binds IndStocksSelectedBrokersCardConfig items to SelectedBrokersWidget views in a RecyclerView
 * list. The class passed to ViewTypeDelegate is the config type this delegate handles, while
 * getViewType supplies the integer view type. Each holder made here carries one widget wired to
 * brokerSelectionListener.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.SelectedBrokersWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksSelectedBrokersCardConfig

class IndStocksSelectedBrokersCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksSelectedBrokersCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksSelectedBrokersCardConfig).id == (newItem as IndStocksSelectedBrokersCardConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksSelectedBrokersCardConfig) == (newItem as IndStocksSelectedBrokersCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = SelectedBrokersWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    /**
     * Assumes the holder was made by createViewHolder above: it unwraps the SelectedBrokersWidget
     * and passes the cast config to bind. Any other holder or item type throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as SelectedBrokersWidget).bind(item as IndStocksSelectedBrokersCardConfig)
    }
}
