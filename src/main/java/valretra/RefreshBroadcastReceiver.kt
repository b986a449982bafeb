/*
 * Reacts to the rewards refresh broadcast by putting the fragment's view model into loading state
 * and refetching masthead data. It passes 1 when SMS read permission is granted, otherwise 0, plus
 * the deep-link query. Null intents and other actions are ignored.
 */
package valretra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RefreshBroadcastReceiver(private val fragment: ValreTraFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.also { intent1 ->
            when (intent1.action) {
                "INTENT_BROADCAST_REWARDS_REFRESH" -> {
                    fragment.viewModel.isLoading = true
                    fragment.viewModel.fetchMastHeadData(
                        if (fragment.hasReadSmsPermission()) 1 else 0,
                        fragment.deepLinkQuery
                    )
                }
            }
        }
    }
}
