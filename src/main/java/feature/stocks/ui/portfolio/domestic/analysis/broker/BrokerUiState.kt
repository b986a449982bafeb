/*
 * Lists the states that BrokerAnalysisViewModel posts to brokerDataLive, each wrapped in
 * UiState.Success. Loading is a single shared object. Every other state is a data class whose
 * fields are mostly nullable and default to null.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import feature.stocks.ui.portfolio.domestic.models.CurrentMarket
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem as DailyPerformance
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem.Performance as BrokerPerformanceGraph
import feature.stocks.ui.portfolio.domestic.models.Trade as TradeDetails

sealed class BrokerUiState {

    data class BrokerData(val data: List<DailyPerformance>? = null) : BrokerUiState()

    object Loading : BrokerUiState()

    /**
     * Only name is required. A Summary("X") leaves every figure null, so readers must handle
     * missing values.
     */
    data class Summary(
        val name: String,
        val schemeName: String? = null,
        val totalCurrentValue: Double? = null,
        val todayGainLoss: Double? = null,
        val investedValue: Double? = null,
        val todayGainLossPercent: Double? = null,
        val lastUpdated: String? = null,
        val totalGainLoss: Double? = null,
        val xirr: Double? = null,
        val underOneYear: Boolean? = null,
        val cashEq: Double? = null,
        val xirrSince: String? = null
    ) : BrokerUiState()

    data class MarketData(val data: List<CurrentMarket>) : BrokerUiState()

    data class LatestTrade(val data: List<TradeDetails>? = null, val isRefresh: Boolean = false) : BrokerUiState()

    data class PerformanceGraph(val performance: List<BrokerPerformanceGraph>? = null) : BrokerUiState()
}
