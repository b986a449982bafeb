/*
 * Reacts only to the rewards refresh action. It resets the fragment's scroll position to 0, stops
 * the swipe spinner and calls fetchRewards(0). Any other action, or a null intent, is ignored.
 */
package rewards.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RewardsRefreshReceiver3(private val fragment: TechStarMyRewardsFragment): BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            "INTENT_BROADCAST_REWARDS_REFRESH"->{
                fragment.scrollPosition = 0
                fragment.binding!!.swipeRefresh.isRefreshing = false
                fragment.viewModel.fetchRewards(0)
            }
        }
    }
}
