/*
 * Wraps the demat summary request as a no-argument suspend function, so any code that takes a
 * suspend () -> Response can run it.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.dematholding.DematSummaryResponse
import retrofit2.Response

class DematSummaryFetch(private val repository: MutualFundRepository) : suspend () -> Response<DematSummaryResponse> {
    override suspend fun invoke(): Response<DematSummaryResponse> {
        return repository.getApiService().getDematSummary("https://mf-tracking-ext.example/public/v1/demat/summary/")
    }
}
