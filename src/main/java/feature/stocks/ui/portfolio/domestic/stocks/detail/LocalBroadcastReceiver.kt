/*
 * Reloads the fragment's view model data when one of three local broadcast actions arrives,
 * tagging the fetch with the action name; every other action is ignored.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocalBroadcastReceiver(private val fragment: StockDetailFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "intent_broadcast_added_trade" ||
            intent?.action == "intent_broadcast_account_created" ||
            intent?.action == "intent_broadcast_added_fund"
        )
            fragment.vm.fetchData("localBroadcastListener|${intent.action}")
    }
}
