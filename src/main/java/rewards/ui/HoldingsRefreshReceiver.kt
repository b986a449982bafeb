/*
 * Reloads the home fragment's holdings through its view model when a rewards refresh broadcast
 * arrives; null intents and other actions are ignored.
 */
package rewards.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HoldingsRefreshReceiver(val fragment: TechStarHomeFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == "INTENT_BROADCAST_REWARDS_REFRESH") {
            fragment.viewModel.getHoldingsData()
        }
    }
}
