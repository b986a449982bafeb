/*
 * Click listener that restores the activity's saved previous order through its view model, built
 * with a debounce interval of zero.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class OrderActivityClickListener(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.restorePreviousOrder(activity.previousOrder)
    }
}
