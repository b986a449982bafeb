/*
 * Refetches the trade list when a broadcast with action "INTENT_BROADCAST_TRADE_EDIT" arrives, and
 * ignores other actions and a null intent. Fragment type 0 refetches the portfolio list, but only
 * after its sync is complete. Any other type refetches the broker list.
 */
package trades.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TradeEditReceiver(private val fragment: TradeListFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "INTENT_BROADCAST_TRADE_EDIT") {
            if (fragment.getType() == 0) {
                fragment.viewModel.run {
                    if (isSyncComplete) getPortfolioTradeList(true)
                }
            } else {
                fragment.brokerAnalysisViewModel.getBrokerTradeList(true)
            }
        }
    }
}
