/*
 * Forwards each click to the activity view model's handleClick; the listener is built with a
 * debounce argument of 0L.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class StockOrderClickListener (private  val activity:StockOrderActivityNew) :DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.handleClick()
    }
}
