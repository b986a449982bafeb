/*
 * Describes what the portfolio analysis screen should show: cleared cards, a selected tab, a
 * graph, broker data, advisory cards or the summary header. Summary carries nullable figures,
 * which its observer turns into zero or blank text. The exception is oneDayChange, which is
 * required.
 */
package app.portfolio.analysis

import com.raltanex.common.investments.model.ActionCardsItem

sealed class PortfolioAnalysisState {

    object ClearCards : PortfolioAnalysisState()

    /**
     * Position defaults to 1 when none is given.
     */
    data class SelectTab(
        val position: Int = 1
    ) : PortfolioAnalysisState()

    data class PerformanceGraph(
        val performanceItem: Any? = null
    ) : PortfolioAnalysisState()

    data class BrokerData(
        val data: Any? = null
    ) : PortfolioAnalysisState()

    data class AdvisoryData(
        val data: List<ActionCardsItem>
    ) : PortfolioAnalysisState()

    data class Summary(
        val totalCurrentValue: Double?,
        val todayGainLoss: Double?,
        val todayGainLossPercent: Double?,
        val investedValue: Double?,
        val lastUpdated: String?,
        val totalGainLoss: Double?,
        val totalGainLossPercent: Double?,
        val xirrSince: String?,
        val xirr: Double?,
        val oneDayChange: Double,
        val showAnalysis: Boolean = false
    ) : PortfolioAnalysisState()
}
