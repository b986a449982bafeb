/*
 * Fills the view model's shared page-view tracking request from fund graph data. It takes the
 * first benchmark and portfolio y-axis keys and copies the returns, benchmark name, MAX-interval
 * start date and both investment values. It then bumps a shared counter on the view model and
 * posts the request through LiveData when the counter reaches 2.
 */
package app.mutualfunds.explore

import dateutils.formatDate
import dateutils.parseDate
import feature.mutualfunds.models.funddetails.ExploreFundGraphData
import feature.mutualfunds.ui.newexplore.MfCaldaRioViewModel
import kotlinx.coroutines.CoroutineScope

class PageTrackingGraphDataJob(
    private val graphData: ExploreFundGraphData,
    private val viewModel: MfCaldaRioViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val benchmarkInfo = graphData.metaData?.yAxisDataKeys?.filter { it.key == "benchmark" }?.getOrNull(0)
        val fundInfo = graphData.metaData?.yAxisDataKeys?.filter { it.key == "portfolio" }?.getOrNull(0)
        val trackingData = viewModel.pageViewTrackingRequest

        trackingData.fundReturn = graphData.returns.orEmpty()
        trackingData.benchmarkName = benchmarkInfo?.displayName.orEmpty()
        graphData.metaData?.timeline?.forEach {
            if (it.interval == "MAX") {
                // The start date is read as yyyy-MM-dd and then reformatted by formatDate. A
                // missing or unparsable date gives an empty string, and if several MAX entries
                // exist the last one wins.
                trackingData.startDate = it.startDate?.let { startDate -> parseDate(startDate, "yyyy-MM-dd") }
                    ?.let { date -> formatDate(date) }.orEmpty()
            }
        }
        trackingData.fundInvestmentVal = fundInfo?.investmentValue.orEmpty()
        trackingData.benchmarkInvestmentVal = benchmarkInfo?.investmentValue.orEmpty()
        // The request is published once both page-view inputs have arrived
        viewModel.pageViewTrackingCount++
        if (viewModel.pageViewTrackingCount == 2) {
            viewModel.mutableTrackingRequest.postValue(viewModel.pageViewTrackingRequest)
        }
    }
}
