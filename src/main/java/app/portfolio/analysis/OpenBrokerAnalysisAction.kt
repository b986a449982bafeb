/*
 * Opens BrokerAnalysisActivity from the hosting analysis activity when the view model emits
 * OpenBrokerAnalysisScreen. The broker id is passed as an Int extra under "broker_id". Every other
 * screen event, such as BackPressed, is ignored here.
 */
package app.portfolio.analysis

import android.content.Intent
import feature.stocks.ui.portfolio.domestic.StocksPortfolioMiniAppActivityForAnalysis
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity

class OpenBrokerAnalysisAction(
    private val analysis: StocksPortfolioMiniAppActivityForAnalysis,
) : Function1<PortfolioAnalysisViewModel.ScreenEvent, Unit> {
    override fun invoke(event: PortfolioAnalysisViewModel.ScreenEvent) {

        if (event is PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen) {
            with(analysis) {
                Intent(
                    this,
                    BrokerAnalysisActivity::class.java,
                ).run {
                    putExtra("broker_id", event.brokerId)
                    startActivity(this)
                }
            }
        }
    }
}
