/*
 * Fetches fund graph data, passing period, start date, end date and the query map to the API in
 * that order.
 */
package feature.mutualfunds.data

class GraphDataFetch(
    private val repository: MutualFundRepository,
    private val period: Int?,
    private val startDate: String?,
    private val endDate: String?,
    private val queryParams: Map<String, String>,
) {

    /**
     * A null period or date is passed on as null.
     */
    suspend operator fun invoke() =
        repository.api.getFundGraph(
            "https://mf-tracking-ext.fundtracker.example/public/v1/graph/",
            period,
            startDate,
            endDate,
            queryParams
        )
}
