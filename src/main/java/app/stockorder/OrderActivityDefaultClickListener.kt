/*
 * Debounced click listener for StockOrderActivity. A click sends BrokerAction.Reset to the
 * activity's view model through handleEvent.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

internal class OrderActivityDefaultClickListener(
    private val activity: StockOrderActivity
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        val initialPositionStart = StockOrderActivity.initialPosition
        // Reset is sent every time, with no page state checked first.
        activity.viewModel.handleEvent(BrokerAction.Reset)
    }
}
