/*
 * Reloads a fund's performance graph, as a NAV chart when isNavChart is true, and passes the
 * result to the view model.
 */
package app.mutualfunds.explore

suspend fun fetchPerformanceGraph(
    viewModel2: FundDetailViewModel,
    isNavChart: Boolean?,
    fundId: Int,
    period: String,
    interval: String
) {
    val queryParams = viewModel2.queryParamsOrEmpty()
    // Removes any earlier chart_type, so a null or false flag sends no chart type.
    queryParams.remove("chart_type")
    if (isNavChart == true) queryParams["chart_type"] = "nav"

    val result = viewModel2.repository.fetchFundOrderData(fundId, period, interval, queryParams)

    viewModel2.handleGraphResult(result)
}
