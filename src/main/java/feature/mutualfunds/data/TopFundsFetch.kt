/*
 * Fetches one page of top funds; unlike ExploreFundListFetch, the query here cannot be null, and
 * page, size and query pass unchanged to getTopFunds.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.explore.GetListResponse
import retrofit2.Response

class TopFundsFetch(
    private val repository: MutualFundRepository,
    private val page: Int,
    private val size: Int,
    private val query: String
) {
    suspend operator fun invoke(): Response<GetListResponse> {
        return repository.getApiService().getTopFunds(page, size, query)
    }
}
