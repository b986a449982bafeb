/*
 * Callback that passes a search query to the analysis view model's stock-performance fetch.
 */
package app.portfolio.analysis

class QueryHandler(val fragment: AnalysisFragment) : (@ParameterName(name = "query") String) -> Unit {

    override fun invoke(query: String) {
        fragment.analysisViewModel.fetchStockPerformance(query)
    }
}
