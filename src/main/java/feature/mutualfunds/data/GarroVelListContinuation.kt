/*
 * Searches funds with a filter. The endpoint path depends on whether the search is a user search.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.mfsearch.FundSearchResponse
import retrofit2.Response
import feature.mutualfunds.models.mfsearch.SearchFilterData

class GarroVelListContinuation(
    private val repository: MutualFundRepository,
    private val isUserSearch: Boolean,
    private val filter: SearchFilterData,
    // The unused continuation slot the callers pass as null.
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend () -> Response<FundSearchResponse> {
    override suspend fun invoke(): Response<FundSearchResponse> {
        // When isUserSearch is true the URL ends in "/public/v1/user/funds/search/", and otherwise
        // it ends in "/public/v1/funds/search/". The same filter object is sent either way.
        val url = "https://mf-tracking-ext.fundsapp.example" + if (isUserSearch) "/public/v1/user/funds/search/" else "/public/v1/funds/search/"
        return repository.apiService.searchFundsWithFilter(url, filter)
    }
}
