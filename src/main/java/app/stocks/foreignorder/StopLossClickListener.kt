package app.stocks.foreignorder

import android.view.View
import app.common.format.onActivityReady
import app.common.view.DebouncedClickListener
import feature.stocks.models.response.ProfitStopLossData

/**
 * Opens the stop-loss info (the info CTA's link) for the data given at construction; taps inside
 * the debounce window are dropped.
 */
class StopLossClickListener(
    private val fragment: OrderForeignStocksFragment,
    private val stopLossData: ProfitStopLossData
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // Does nothing when the fragment has no activity.
        fragment.activity?.onActivityReady(StopLossInfoAction(fragment, stopLossData))
    }
}
