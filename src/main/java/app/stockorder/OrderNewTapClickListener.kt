/*
 * Debounced click handler with zero delay that calls c_2.f on the clicked view and then calls
 * reset on the new order activity's view model.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class OrderNewTapClickListener(val activity: StockOrderActivityNew) : DebouncedClickListener(0) {
    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        val model = activity.viewModel
        model.reset()
    }
}
