/*
 * Listens for "intent_broadcast_added_trade" and puts the activity's analysisViewModel into its
 * loading state; any other action or a null intent is ignored.
 */
package feature.stocks.ui.portfolio.domestic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StocksPortfolioMiniAppActivityForAnalysisReceiver(private val analysis: StocksPortfolioMiniAppActivityForAnalysis) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "intent_broadcast_added_trade") {
            return
        }

        analysis.analysisViewModel.showLoading()
    }
}
