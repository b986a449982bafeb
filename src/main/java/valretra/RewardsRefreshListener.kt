package valretra

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import broadcast.LocalBroadcastHelper

internal class RewardsRefreshListener(
    private val fragment: ValreTraMyActivityFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Broadcast a refresh request; the receiver resets paging and reloads the activity list
        fragment.context?.also {
            // This action string must match the one RewardsRefreshReceiver handles. Nothing is
            // sent without a context.
            val broadcastIntent = Intent("INTENT_BROADCAST_REWARDS_REFRESH")
            LocalBroadcastHelper.getInstance(it).sendBroadcast(broadcastIntent)
        }
    }
}
