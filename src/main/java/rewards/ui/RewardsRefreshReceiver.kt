/*
 * Reloads the activity list from its first page when the local refresh broadcast arrives, doing
 * the same as swipe-to-refresh.
 */
package rewards.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class RewardsRefreshReceiver(
    private val fragment: RewardsActivityFragment,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "INTENT_BROADCAST_REWARDS_REFRESH") {
            fragment.pageNumber = 1
            // Needs the fragment's view to exist; the receiver is registered only between
            // onViewCreated and onDestroyView.
            fragment.binding!!.swipeRefresh.isRefreshing = false
            fragment.viewModel.loadActivities(fragment.viewModel.initialPage)
        }
    }
}
