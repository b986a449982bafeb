/*
 * Makes the privacy card widget: createView supplies a new PrivacyCardView, and the init block
 * forwards the broker selection listener to that view.
 */
package app.stocks.widgets

import android.content.Context
import android.view.View
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui2.PrivacyCardView
import app.actions.WidgetType
import app.config.BaseWidget

import feature.stocks.models.response.IndStocksPrivacyCardConfig
class PrivacyCardWidget(context: Context, listener: BrokerSelectionListener): BaseWidget<PrivacyCardView, IndStocksPrivacyCardConfig>(context) {

    override fun createView(context: Context): PrivacyCardView {
        return PrivacyCardView(context)
    }
    /**
     * The listener is only a constructor parameter, so this class stores no copy; the view's field
     * holds the only reference.
     */
    init {
        (widgetView as PrivacyCardView).listener = listener
    }

    override fun getWidgetType(): String {
        return   WidgetType.IND_STOCKS_PRIVACY_CARD_WIDGET.type
    }

}
