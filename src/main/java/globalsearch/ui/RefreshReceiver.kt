/*
 * Reacts to the "refresh_watchlist_state" broadcast by reloading the activity's current page and
 * clearing the search field, but only when the "broadcast_data" map has "hard_refresh" equal to
 * "true", ignoring case.
 */
package globalsearch.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope

class RefreshReceiver(private val activity: GlobalSearchActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action.equals("refresh_watchlist_state", true))
            // The work waits until the activity's lifecycle is at least CREATED.
            activity.lifecycleScope.launchWhenCreated {
                val broadcastData = intent.getSerializableExtra("broadcast_data") as? HashMap<String, String>
                // A missing or non-map extra gives null, and comparing null with "true" is false,
                // so nothing happens.
                if (broadcastData?.get("hard_refresh").equals("true", true)) {
                    activity.viewModel.searchWithPage(activity.packageInfo.versionName, null, activity.viewModel.pageName)
                    activity.binding.searchField.setText("")
                }
            }
    }
}
