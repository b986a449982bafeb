/*
 * Handles a tap on the top-right info control: reads the call-to-action from the current page
 * state's page data, converts it into a broker action and sends it to the view model.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import androidx.activity.result.c_2
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class TopRightInfoClickListener(
    private val activity: StockOrderActivity
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val stockOrderOptions = activity.viewModel
        stockOrderOptions.pageStateLive.value
            ?.pageData
            ?.topRightInfoCta
            ?.let { cta ->
                val action = BrokerAction.Factory.from(cta)
                stockOrderOptions.handleEvent(action)
            }
    }
}
