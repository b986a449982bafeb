/*
 * Makes the connected-status card widget: BaseWidget is typed to ConnectedStatusCardView and its
 * status config, and clicks from that view reach the supplied listener.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.ConnectedStatusCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksConnectedStatusCardConfig
class ConnectedStatusCardWidget(context: Context, listener: BrokerSelectionListener):
    BaseWidget<ConnectedStatusCardView, IndStocksConnectedStatusCardConfig>(context) {

    override fun createView(context: Context): ConnectedStatusCardView {
        return ConnectedStatusCardView(context)
    }

    init {
        (widgetView as ConnectedStatusCardView).listener = listener
    }

    /**
     * This type string comes from the WidgetType enum entry and tells this widget apart from the
     * other broker cards.
     */
    override fun getWidgetType(): String {
        return   WidgetType.IND_STOCKS_CONNECTED_STATUS_CARD_WIDGET.type
    }
}
