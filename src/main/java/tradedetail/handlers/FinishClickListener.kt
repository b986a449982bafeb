/*
 * Closes the trade detail activity on click, passing 500 to the debounced base listener.
 */
package tradedetail.handlers

import android.view.View
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import app.common.view.DebouncedClickListener

class FinishClickListener(private val activity: TradeDetailActivity): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
