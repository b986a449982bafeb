/*
 * Forwards a debounced click on the retry control to the order view model's retry.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

/**
 * The base listener is given a debounce interval of zero.
 */
class RetryClickListener(private val activity: StockOrderActivityNew) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        activity.viewModel.retry()
    }
}
