/*
 * Forwards each debounced click on its view to the activity's onBackPressed.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class BackClickListener(
    private val activity: StockOrderActivityNew
) : DebouncedClickListener(0L) {

    override fun onDebouncedClick(view: View) {
        androidx.activity.result.c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
        activity.onBackPressed()
    }
}
