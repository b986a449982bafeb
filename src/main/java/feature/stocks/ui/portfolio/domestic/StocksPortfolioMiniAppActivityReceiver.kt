/*
 * On "intent_broadcast_added_trade", calls showLoading on the activity's portfolioViewModel; any
 * other action or a null intent is ignored.
 */
package feature.stocks.ui.portfolio.domestic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StocksPortfolioMiniAppActivityReceiver(private val activity: StocksPortfolioMiniAppActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "intent_broadcast_added_trade") {
            return
        }

        activity.portfolioViewModel.showLoading()
    }
}
