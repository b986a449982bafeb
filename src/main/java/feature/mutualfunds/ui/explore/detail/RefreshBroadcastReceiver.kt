/*
 * Calls reload on its fragment when it receives the refresh-categorization-page broadcast action,
 * and ignores any other action or a null intent.
 */
package feature.mutualfunds.ui.explore.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RefreshBroadcastReceiver(private val fragment: MfExploreListFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "INTENT_BROADCAST_REFRESH_MF_CATEGORIZATION_PAGE" -> {
                fragment.reload()
            }
        }
    }
}
