/*
 * Debounced click handler with zero delay that calls c_2.f on the clicked view, then tells the
 * activity's view model an order-type info click happened.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderBackClickListener(
    val activity: StockOrderActivity
) : DebouncedClickListener(0) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.onOrderTypeInfoClick()
    }
}
