/*
 * Handles the local rewards refresh broadcast for the activity fragment. It resets paging to the
 * first page, stops the swipe spinner and reloads that page; other actions are ignored.
 */
package valretra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class RewardsRefreshReceiver(
    private val fragment: ValreTraMyActivityFragment,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "INTENT_BROADCAST_REWARDS_REFRESH" -> {
                val firstPage = 1
                with(fragment.viewModel) {
                    page = firstPage
                }
                // Requires the fragment's binding to exist when the broadcast arrives.
                with(fragment.binding!!) {
                    refreshLayout.isRefreshing = false
                }
                with(fragment.viewModel) {
                    loadActivityPage(page)
                }
            }
            else -> Unit
        }
    }
}
