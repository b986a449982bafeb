package feature.mutualfunds.data

import feature.mutualfunds.models.dematholding.DematFundsResponse
import retrofit2.Response

class DematFundsDataFetch(private val repository: MutualFundRepository) : suspend () -> Response<DematFundsResponse> {
    /**
     * Returns the service response for the demat funds; the call object RemoteSource.safeApiCall runs.
     */
    override suspend fun invoke(): Response<DematFundsResponse> {
        return repository.getApiService().getDematFunds("https://mf-tracking-ext.example/public/v1/demat/funds/")
    }
}
