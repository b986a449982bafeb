/*
 * Handles the back control on the stock order screen. A debounced click forwards to the activity's
 * onBackPressed, so the activity decides what back does.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

internal class BackPressClickListener(
    private val activity: StockOrderActivity
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        activity.onBackPressed()
    }
}
