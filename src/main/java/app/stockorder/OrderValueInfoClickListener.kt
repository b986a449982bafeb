/*
 * Handles taps on the order-value info icon with no debounce interval: builds tracking params,
 * then, if page data has orderValueInfo, converts it with BrokerAction.from and passes it to
 * handleEvent.
 */
package app.stockorder

import android.view.View
import androidx.activity.result.c_2
import app.common.view.DebouncedClickListener
import broker.connect.ui.BrokerAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity

class OrderValueInfoClickListener(private val activity: StockOrderActivity) :
    DebouncedClickListener(0L) {
    override fun onDebouncedClick(v: View) {
        c_2.f(v, "v", "getContext(...)", 0L, 2, 2)
        with(activity.viewModel) {
            buildTrackingParams()
            pageData?.orderValueInfo?.let {
                handleEvent(BrokerAction.from(it))
            }
        }
    }
}
