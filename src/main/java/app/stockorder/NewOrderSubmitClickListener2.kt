/*
 * On click, sends BrokerAction.Reset to the view model of the new stock order screen.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class NewOrderSubmitClickListener2(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        // shared click handling for the clicked view
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // Despite the class name, no order is submitted here. Only the Reset action is sent to the
        // view model.
        activity.viewModel.sendBrokerAction(BrokerAction.Reset)
    }
}
