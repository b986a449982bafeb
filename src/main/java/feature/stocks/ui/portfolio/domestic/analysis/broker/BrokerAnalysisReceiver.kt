/*
 * On "intent_broadcast_added_trade", resets the broker screen's three LiveData streams to
 * placeholder states. It then starts two separate coroutines in the view model's scope to fetch
 * broker stocks and portfolio distribution. Those two fetches run independently, so either can
 * finish first.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.broker.analysis.GetBrokerPortfolioDistribution
import app.broker.analysis.GetBrokerStocks
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.resource.UiState

class BrokerAnalysisReceiver(private val activity: BrokerAnalysisActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action != "intent_broadcast_added_trade") {
            return
        }

        // The placeholders are posted before the fetches start, so the old broker data is replaced
        // right away.
        activity.viewModel.brokerDataLive.setValue(UiState.Success(BrokerUiState.Loading))
        activity.viewModel.performanceGraphLive.setValue(UiState.Success(BrokerState.Empty))
        activity.viewModel.stocksLive.setValue(UiState.Success(StocksState.Empty))

        activity.viewModel.viewModelScope.launch { GetBrokerStocks(activity.viewModel, true).fetch() }

        activity.viewModel.viewModelScope.launch { GetBrokerPortfolioDistribution(activity.viewModel).fetch() }
    }
}
