/*
 * On a swipe-to-refresh, if the holdings fragment still has a context, hands the
 * INTENT_BROADCAST_REWARDS_REFRESH action and that context's LocalBroadcastHelper to c_2.g.
 */
package rewards.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcast.LocalBroadcastHelper

class RewardsRefreshListener(private val owner: TechStarHoldingsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val initialValue = TechStarHoldingsFragment.INITIAL_VALUE
        val context = this.owner.getContext()
        if (context != null) {
            androidx.activity.result.c_2.g("INTENT_BROADCAST_REWARDS_REFRESH", LocalBroadcastHelper.getInstance(context))
        }
    }
}
