/*
 * Reset listener for StockOrderActivityNew. A debounced click sends BrokerAction.Reset to that
 * activity's view model.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

internal class OrderActivityNewDefaultClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        val defaultIndex = StockOrderActivityNew.Companion.defaultIndex
        // This view model takes actions through handleAction, not handleEvent as on
        // StockOrderActivity.
        activity.viewModel.handleAction(BrokerAction.Reset)
    }
}
