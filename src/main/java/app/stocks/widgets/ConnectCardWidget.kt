/*
 * Makes the connect-broker card widget: createView builds a BrokerConnectCardView, and the init
 * block forwards the broker selection listener to it.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.BrokerConnectCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksConnectBrokerCardConfig
class ConnectCardWidget(context:Context, listener: BrokerSelectionListener) : BaseWidget<BrokerConnectCardView, IndStocksConnectBrokerCardConfig>(context) {

    override fun createView(context: Context): BrokerConnectCardView {
        return BrokerConnectCardView(context)
    }

    /**
     * The cast must match the view type returned by createView, or construction fails with a
     * ClassCastException.
     */
    init {
        (widgetView as BrokerConnectCardView).listener = listener
    }

    override fun getWidgetType(): String {
        return   WidgetType.IND_STOCKS_CONNECT_CARD_WIDGET.type
    }

}
