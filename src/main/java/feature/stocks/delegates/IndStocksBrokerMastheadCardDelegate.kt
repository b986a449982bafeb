/*
 * Adapts IndStocksBrokerMastheadCardConfig items into BrokerCompletedMastheadWidget rows of a
 * RecyclerView. Each holder made in createViewHolder wraps one widget wired to
 * brokerSelectionListener. bindViewHolder then unwraps that widget and hands it the config, which
 * relies on the holder having come from this delegate.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.BrokerCompletedMastheadWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksBrokerMastheadCardConfig

class IndStocksBrokerMastheadCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksBrokerMastheadCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksBrokerMastheadCardConfig).id == (newItem as IndStocksBrokerMastheadCardConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksBrokerMastheadCardConfig) == (newItem as IndStocksBrokerMastheadCardConfig)

    /**
     * Every widget made here shares the one listener passed to the constructor, so broker
     * selections from any masthead row reach the same receiver.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = BrokerCompletedMastheadWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as BrokerCompletedMastheadWidget).bind(item as IndStocksBrokerMastheadCardConfig)
    }
}
