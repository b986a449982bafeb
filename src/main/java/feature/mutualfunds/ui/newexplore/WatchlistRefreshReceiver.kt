/*
 * Reacts only to the refresh_watchlist_state broadcast by asking the fragment's view model to
 * reload the watchlist state for the fund currently shown.
 */
package feature.mutualfunds.ui.newexplore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WatchlistRefreshReceiver(private val fragment: MutualFundDetailFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == "refresh_watchlist_state") {
            fragment.viewModel.refreshWatchlist(fragment.currentFundId)
        }
    }
}
