/*
 * Makes the broker-completed masthead widget: createView supplies a new BrokerMastheadCardView,
 * and the init block passes the broker selection listener into that view.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.BrokerMastheadCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksBrokerMastheadCardConfig
class BrokerCompletedMastheadWidget(context: Context, listener: BrokerSelectionListener):
    BaseWidget<BrokerMastheadCardView, IndStocksBrokerMastheadCardConfig>(context){

    override fun createView(context: Context): BrokerMastheadCardView {
        return BrokerMastheadCardView(context)
    }

    /**
     * BaseWidget's constructor has already finished when this runs, so widgetView can be read
     * here; the cast throws if widgetView holds any other view type.
     */
    init {
        (widgetView as BrokerMastheadCardView).listener = listener
    }

    override fun getWidgetType(): String {
        return WidgetType.IND_STOCKS_BROKER_COMPLETED_MASTHEAD_CARD_WIDGET.type
    }
}
