/*
 * Fetches the folios in one scheme through getFoliosInScheme, keyed by the fund id string given at
 * construction.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.gardato.GardaToResponse
import retrofit2.Response

class GardaToFetch(
    private val repository: MutualFundRepository,
    private val fundId: String
) {
    suspend operator fun invoke(): Response<GardaToResponse> {
        return repository.getApiService().getFoliosInScheme(fundId)
    }
}
