/*
 * Turns a click on the stock order screen into a broker action built from the add-balance CTA in
 * the current page state.
 */
package app.stockorder

import android.view.View
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class AddBalanceClickListener2 (private val activity: StockOrderActivity) : DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        // shared click handling for the clicked view
        androidx.activity.result.c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        // Every step is null-safe. Missing page data, no balance entry under filterKeyUpper, or no
        // addBalCta means no event is sent.
        activity.viewModel.pageStateLive.value?.pageData?.balance?.get(activity.viewModel.filterKeyUpper)?.addBalCta?.let {
            activity.viewModel.handleEvent(BrokerAction.Factory.from(it))
        }
    }
}
