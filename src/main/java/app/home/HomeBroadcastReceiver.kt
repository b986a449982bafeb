/*
 * Handles broadcasts for the home activity in two ways. Any of ten refresh-related actions starts
 * a coroutine that refreshes the tabs and reselects a tab. IN_APP_UPDATE_LISTENER asks the view
 * model for its next dialog, and all other actions are ignored.
 */
package app.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.room.s_2
import kotlinx.coroutines.launch

class HomeBroadcastReceiver(private val activity: BaseHomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent has no action to match, so it is ignored.
        if (intent == null) {
            return
        }
        if (intent.action == "intent_broadcast_added_fund"
            || intent.action == "INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"
            || intent.action == "intent_refresh_dashboard_cards"
            || intent.action == "INTENT_KYC_COMPLETED"
            || intent.action == "INTENT_KYC_INCOMPLETE"
            || intent.action == "INTENT_BROADCAST_REFRESH_CC_MINIAPP"
            || intent.action == "intent_broadcast_sms_permission_granted"
            || intent.action == "INTENT_BROADCAST_REFRESH_WEBVIEW"
            || intent.action == "INTENT_BROADCAST_REWARDS_REFRESH"
            || intent.action == "MF_TRANSACTION_REFRESH"
        ) {
            // Restart the pending refresh so bursts of broadcasts trigger only one reload.
            activity.authJob?.cancel()
            // The job runs in lifecycleScope, so it is cancelled together with the activity. It is
            // stored in authJob so that the next matching broadcast can cancel it.
            activity.authJob = activity.lifecycleScope.launch {
                s_2.j(1000L)
                activity.refreshTabs("", "", false)
                activity.selectTab(null)
            }
        }
        // This is checked separately from the refresh actions, but an intent has only one action,
        // so at most one branch runs.
        if (intent.action == "IN_APP_UPDATE_LISTENER") {
            activity.viewModel.showNextDialog()
        }
    }
}
