/*
 * Supplies IndStocksPrivacyCardConfig rows to a RecyclerView as PrivacyCardWidget views.
 * createViewHolder wraps a new widget, built with the parent's context and
 * brokerSelectionListener, in a WidgetViewHolder. bindViewHolder relies on that wrapping when it
 * casts back to reach the widget.
 */
package feature.stocks.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.stocks.widgets.PrivacyCardWidget
import broker.connect.ui.BrokerSelectionListener
import feature.stocks.models.response.IndStocksPrivacyCardConfig

class IndStocksPrivacyCardDelegate(
    val brokerSelectionListener: BrokerSelectionListener,
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStocksPrivacyCardConfig::class.java) {
    override fun getViewType() = WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.typeInt

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksPrivacyCardConfig).id == (newItem as IndStocksPrivacyCardConfig).id

    /**
     * Returns true only when the two configs are equal by their equals method, which decides
     * whether a row already matched by id is bound again.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as IndStocksPrivacyCardConfig) == (newItem as IndStocksPrivacyCardConfig)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = PrivacyCardWidget(parent.context, brokerSelectionListener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as PrivacyCardWidget).bind(item as IndStocksPrivacyCardConfig)
    }
}
