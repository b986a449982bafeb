/*
 * Searches funds by name for one page; page, size and the nullable query pass unchanged to
 * searchFundsByName, and the operator invoke lets callers write fetch().
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.explore.GetListResponse
import retrofit2.Response

class ExploreFundListFetch(
    private val repository: MutualFundRepository,
    private val page: Int,
    private val size: Int,
    private val query: String?
) {
    suspend operator fun invoke(): Response<GetListResponse> {
        return repository.getApiService().searchFundsByName(page, size, query)
    }
}
