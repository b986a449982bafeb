/*
 * Handles a tap on the quantity field's right icon by turning that icon's call-to-action into a
 * broker action and handing it to the view model's event handler.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import androidx.activity.result.c_2
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class QuantityIconClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val stockOrderOptions = activity.viewModel
        // The live state is read at click time, so a missing state or a missing icon action means
        // nothing happens.
        stockOrderOptions.pageStateLive.value
            ?.data
            ?.quantityField
            ?.rightIconCta
            ?.let { cta ->
                val action = BrokerAction.Factory.from(cta)
                stockOrderOptions.handleEvent(action)
            }
    }
}
