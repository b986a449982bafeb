/*
 * Calls s_2.j with 50L, then posts the list to brokerDataLive as MarketData inside
 * UiState.Success.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import androidx.room.s_2
import feature.stocks.ui.portfolio.domestic.models.CurrentMarket
import app.resource.UiState

suspend fun convertMarketPriceCoroutine(viewModel: BrokerAnalysisViewModel, list: List<CurrentMarket>) {
    s_2.j(50L)
    viewModel.brokerDataLive.setValue(UiState.Success(BrokerUiState.MarketData(list)))
}
