/*
 * Draws graph data on the owning fragment: the performance series, or the size and sector
 * distribution as pie charts. Only Success states are handled, and progress is hidden first. Every
 * other UiState is ignored here. An empty graph still calls updateSeriesData, with a blank
 * inception date and two empty lists, so the series is reset rather than left unchanged.
 */
package app.portfolio.analysis

import app.jallelio.InfoCard
import app.resource.UiState

class AnalysisChartsObserver(
    private val owner: PortfolioTabsFragment,
) : Function1<UiState<StocksPortfolioViewModel.GraphState>, Unit> {

    override fun invoke(state: UiState<StocksPortfolioViewModel.GraphState>) {
        if (state is UiState.Success<StocksPortfolioViewModel.GraphState>) {
            with(owner) {
                hideProgress()
                when(val graphState = state.data) {
                    is StocksPortfolioViewModel.GraphState.EmptyGraph -> {
                        updateSeriesData(
                            inceptionDate = "",
                            list1 = emptyList(),
                            list2 = emptyList()
                        )
                    }
                    is StocksPortfolioViewModel.GraphState.GraphData -> {
                        updateSeriesData(graphState.inceptionDate, graphState.entryList, graphState.niftyList)
                    }
                    is StocksPortfolioViewModel.GraphState.DistributionData -> {
                        // Distribution data is appended as four cards in a fixed order: a subtitle
                        // and a pie chart for size, then a subtitle and a pie chart for sector.
                        addPortfolioItems(arrayListOf(
                        InfoCard.SubtitleItem("Size Break-up"),
                        InfoCard.PieChartItem(graphState.sizeBreakupList),
                        InfoCard.SubtitleItem("Sector Break-up"),
                        InfoCard.PieChartItem(graphState.sectorDistributionList)))
                    }
                }
            }
        }
    }
}
