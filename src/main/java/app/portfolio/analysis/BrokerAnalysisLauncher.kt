/*
 * Turns a portfolio analysis screen event into navigation from the hosting mini-app activity. Only
 * the event that opens broker analysis starts a screen, carrying the broker id; every other event
 * is ignored.
 */
package app.portfolio.analysis

import android.content.Intent
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivity
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity

class BrokerAnalysisLauncher(
    private val activity: StocksPortfolioMiniAppActivity
) : Function1<PortfolioAnalysisViewModel.ScreenEvent, Unit> {

    override fun invoke(p1: PortfolioAnalysisViewModel.ScreenEvent) {
        when (p1) {
            is PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen -> {
                val intent = Intent(activity, BrokerAnalysisActivity::class.java)
                // The target screen reads the broker's id from the extra keyed "broker_id".
                intent.putExtra("broker_id", p1.brokerId)
                activity.startActivity(intent)
            }
            else -> {
            }
        }
    }
}
