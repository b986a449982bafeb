package feature.mutualfunds.data

import feature.mutualfunds.models.mfsearch.FundSearchResponse
import retrofit2.Response

class DefaultFundListContinuation(
    private val repository: MutualFundRepository,
    // The unused continuation slot the callers pass as null.
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend () -> Response<FundSearchResponse> {

    /**
     * The default list comes from the watchlist URL rather than a search path.
     */
    override suspend fun invoke(): Response<FundSearchResponse> {
        val urlArg = "https://mf-tracking-ext.fundsapp.example/public/v1/mf-watchlist/"
        return repository.apiService.searchFunds(urlArg)
    }
}
