/*
 * Makes the selected-brokers widget: the widget is typed to SelectedBrokersCardView and its
 * config, and it gives the view the listener that handles broker selections.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.SelectedBrokersCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksSelectedBrokersCardConfig
class SelectedBrokersWidget(context: Context, listener: BrokerSelectionListener):
    BaseWidget<SelectedBrokersCardView, IndStocksSelectedBrokersCardConfig>(context) {

    override fun createView(context: Context): SelectedBrokersCardView {
        return SelectedBrokersCardView(context)
    }

    init {
        (widgetView as SelectedBrokersCardView).listener = listener
    }

    /**
     * The value comes from the matching WidgetType entry, so each broker card widget reports its
     * own type string.
     */
    override fun getWidgetType(): String {
        return   WidgetType.IND_STOCKS_SELECTED_BROKERS_WIDGET.type
    }
}
