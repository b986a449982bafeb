/*
 * Fetches one fund's detail response; the fund id is placed in the request path and the query map
 * is forwarded unchanged.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.funddetails.ExploreFundDetailResponse
import retrofit2.Response

class FundDetailsFetch(
    private val repository: MutualFundRepository,
    private val fundId: Int,
    private val queryParams: Map<String, String>,
    // The unused continuation slot the callers pass as null.
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend () -> Response<ExploreFundDetailResponse> {

    /**
     * Each call sends a fresh request, and no result is kept between invocations.
     */
    override suspend fun invoke(): Response<ExploreFundDetailResponse> =
        repository.api.getExploreFundDetail("https://mf-tracking-ext.fundtracker.example/public/v2/funds/$fundId/", queryParams)
}
