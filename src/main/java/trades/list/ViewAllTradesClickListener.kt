/*
 * A debounced click that passes "InvestmentsStocksTradesList" to the fragment's
 * viewModel.handleWelneZo.
 */
package trades.list

import android.view.View
import app.common.view.DebouncedClickListener

class ViewAllTradesClickListener(private val fragment: TradeListFragment) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        fragment.viewModel.handleWelneZo("InvestmentsStocksTradesList")
    }
}
