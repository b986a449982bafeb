/*
 * Handles a tap on a holding card, debounced at 500 ms: it logs an analytics event carrying the
 * holding's name, then hands the ticker to the view holder's callback.
 */
package feature.rewards.techstar

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.rewards.model.TechStarHolding

class HoldingClickListener(private val holderView: TechStarHoldingViewHolder,  private val holding: TechStarHolding) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(holderView.context, "RR_my_holdings_stockcard_clicked", arrayOf("holding_name" to holding.name.toString()), false)
        // A null or empty ticker still logs the event, but no callback is made.
        holding.ticker?.takeIf { it.isNotEmpty() }?.let {
            holderView.onItemClicked(it, null)
        }

    }
}
