/*
 * On a debounced tap, this passes the activity's currently selected order to the view model's
 * onOrderSelected.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class OrderActionClickListener(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L){
    override fun onDebouncedClick(v: View) {
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // selectedOrder is read at tap time, so it reflects the latest selection.
        activity.viewModel.onOrderSelected(activity.selectedOrder)
    }
}
