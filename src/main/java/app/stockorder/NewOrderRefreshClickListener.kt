/*
 * Asks the view model of the new stock order screen to refresh when the bound view is clicked.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class NewOrderRefreshClickListener(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        // shared click handling for the clicked view
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // The refresh runs after the shared handling call, on every click that reaches
        // onDebouncedClick.
        activity.viewModel.refresh()
    }
}
