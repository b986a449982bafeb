/*
 * Makes the broker connect header widget: the widget is typed to BrokerConnectHeaderCardView and
 * its header config, and it forwards the selection listener to the view it creates.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.BrokerConnectHeaderCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksBrokerConnectHeaderCardConfig
class BrokerConnectHeaderWidget(context: Context, listener: BrokerSelectionListener):
    BaseWidget<BrokerConnectHeaderCardView, IndStocksBrokerConnectHeaderCardConfig>(context) {

    override fun createView(context: Context): BrokerConnectHeaderCardView  =  BrokerConnectHeaderCardView(context)

    /**
     * The listener is a plain constructor parameter, not a property, so the view keeps the only
     * reference to it after this assignment.
     */
    init {
        (widgetView as BrokerConnectHeaderCardView).listener = listener
    }

    override fun getWidgetType(): String =  WidgetType.IND_STOCKS_BROKER_CONNECT_HEADER_WIDGET.type
}
