/*
 * Makes the widget that lists brokers not yet connected: createView supplies a
 * NotConnectedBrokersCardView, and the init block wires in the broker selection listener.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.NotConnectedBrokersCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksNotConnectBrokersCardConfig
class NotConnectedBrokersWidget(context: Context, listener: BrokerSelectionListener):
    BaseWidget<NotConnectedBrokersCardView, IndStocksNotConnectBrokersCardConfig>(context) {

    override fun createView(context: Context): NotConnectedBrokersCardView {
        return NotConnectedBrokersCardView(context)
    }

    /**
     * This runs after the superclass constructor, so widgetView is available; a mismatched view
     * type makes the cast throw here.
     */
    init {
        (widgetView as NotConnectedBrokersCardView).listener = listener
    }

    override fun getWidgetType(): String {
        return   WidgetType.IND_STOCKS_NOT_CONNECTED_BROKERS_WIDGET.type
    }
}
