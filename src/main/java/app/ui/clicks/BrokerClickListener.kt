/*
 * Each call is given a broker id and starts BrokerAnalysisActivity from the fragment's context,
 * passing that id as the "broker_id" extra.
 */
package app.ui.clicks

import android.content.Intent
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity

class BrokerClickListener(val fragment: PortfolioPerformanceFragment) : (Int) -> Unit {
    override fun invoke(brokerId: Int) {
        fragment.apply {
            startActivity(Intent(requireContext(), BrokerAnalysisActivity::class.java).apply {
                putExtra("broker_id", brokerId)
            })
        }
    }
}
