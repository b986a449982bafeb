/*
 * On a debounced click, calls t_2.h with the strings page, Transaction_Status_Page and general and
 * the value of the activity's lazyHelper.
 */
package tradedetail.handlers

import android.view.View
import androidx.activity.t_2
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import app.common.view.DebouncedClickListener

class TransactionStatusTrackClickListener(private val activity: TradeDetailActivity): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        t_2.h("page", "Transaction_Status_Page", activity.lazyHelper.value, "general")
    }
}
