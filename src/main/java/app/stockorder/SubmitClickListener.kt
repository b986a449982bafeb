/*
 * Handles clicks through DebouncedClickListener. Each debounced click first makes the c_2.f call
 * with the clicked view, then calls submitOrder on the activity's view model.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class SubmitClickListener(
    private val activity: StockOrderActivityNew,
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.submitOrder()
    }
}
