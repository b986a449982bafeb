/*
 * Reacts to the rewards refresh action by resetting the fragment's page to 1, stopping the refresh
 * spinner, and reloading holdings from the view model's initial page.
 */
package rewards.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RewardsRefreshReceiver2(
    private val owner: TechStarHoldingsFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent or action makes equals return false, so the receiver returns early.
        if (!intent?.action.equals("INTENT_BROADCAST_REWARDS_REFRESH")) return

        owner.page = 1
        // The !! throws if the broadcast arrives after the fragment's binding was cleared.
        owner.binding!!.refreshLayout.setRefreshing(false)

        val viewModel = owner.viewModel
        viewModel.loadHoldings(viewModel.initialPage)
    }
}
