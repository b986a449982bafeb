/*
 * Loads the power STP educational content. It passes a caller-supplied header map to a fixed
 * endpoint.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.stp.StpEducationalResponse
import retrofit2.Response

class StpEducationContinuation(
    private val repository: MutualFundRepository,
    private val headers: Map<String, String>
) {
    /**
     * Only the headers vary between calls; the URL is constant.
     */
    suspend operator fun invoke(): Response<StpEducationalResponse> {
        return repository.apiService.getStpEducational(
            "https://mf-ext.fundsapp.example/api/public/v2/txns/power_stp/education/",
            headers
        )
    }
}
