/*
 * Turns a click on the balance area into a broker action. On a debounced click it reads the
 * current page state, looks up the balance entry keyed by the view model's filterKeyUpper, and
 * sends that entry's cta2 to handleEvent.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

internal class BalanceCtaClickListener(
    private val activity: StockOrderActivity
) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        val initialPositionStart = StockOrderActivity.initialPosition
        val viewModel = activity.viewModel
        // Any missing link stops the click silently: no page state, no pageData or balance map, no
        // entry for the key, or no cta2.
        val pageState = viewModel.pageStateLive.value ?: return
        val cta = (pageState.pageData?.balance)?.get(viewModel.filterKeyUpper)?.cta2 ?: return
        viewModel.handleEvent(
            BrokerAction.Factory.from(cta)
        )
    }
}
