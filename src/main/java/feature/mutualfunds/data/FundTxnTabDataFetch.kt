/*
 * Fetches the transactions tab for one fund, with the fund id in the request path and the query
 * map forwarded as given.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.funddetails.ExploreFundDetailTabResponse
import retrofit2.Response

/**
 * Being a no-argument suspend function, an instance can be passed wherever such a loader is
 * expected.
 */
class FundTxnTabDataFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val queryParams: Map<String, String>
) : suspend () -> Response<ExploreFundDetailTabResponse> {

    override suspend fun invoke(): Response<ExploreFundDetailTabResponse> =
        repository.api.getFundDetailTabs(
            "https://mf-tracking-ext.fundtracker.example/public/mobile/v3/funds/$fundId/transactions/",
            queryParams
        )
}
