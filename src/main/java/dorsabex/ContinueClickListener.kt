/*
 * Handles a debounced tap on the continue action by logging an analytics event with the current
 * and recommended fund names, additional earnings and position, then opening the rebalancing
 * summary screen with the switch response, additional earnings and position as extras.
 */
package dorsabex

import analytics.AnalyticsHelper
import android.content.Intent
import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.rebalancing.detail.DorsaBexActivity
import feature.mutualfunds.ui.rebalancing.summary.RebalancingSummaryActivity

class ContinueClickListener(val activity: DorsaBexActivity) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Fund names fall back to empty strings when the suggestion or switch details are null.
        val args = arrayOf(
            "current fund" to (activity.suggestion?.name ?: ""),
            "recommended fund" to (activity.switchDetails?.name ?: ""),
            "additional earnings" to (activity.additionalEarnings),
            "position" to (activity.position)
        )
        AnalyticsHelper.track(activity, "Continue to switch clicked", args, false)

        val data = activity.switchResponse
        val additionalEarning = activity.additionalEarnings
        val position = activity.position
        Intent(activity, RebalancingSummaryActivity::class.java).also {
            it.putExtra("key_rebalance_data_response", data)
            it.putExtra("key_rebalance_additional_earning", additionalEarning)
            it.putExtra("key_rebalance_position", position)
            activity.startActivity(it)
        }
    }

}
