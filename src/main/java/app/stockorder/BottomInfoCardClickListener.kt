/*
 * Handles a tap on the bottom info card: picks the card stored under the view model's selected
 * key, turns its call-to-action into a broker action and passes it to the view model.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import androidx.activity.result.c_2
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class BottomInfoCardClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val stockOrderOptions = activity.viewModel
        // Any null along the chain, such as a selected key with no card, ends the click silently.
        stockOrderOptions.pageData
            ?.bottomInfoCard
            ?.get(stockOrderOptions.selectedKey)
            ?.cta
            ?.let { cta ->
                val action = BrokerAction.Factory.from(cta)
                stockOrderOptions.handleEvent(action)
            }
    }
}
