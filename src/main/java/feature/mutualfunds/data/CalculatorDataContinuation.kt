/*
 * Calls the power STP calculator endpoint through the repository's API service. The headers and
 * the request body are each a single String and are forwarded unchanged.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.stp.StpCalculatorResponse
import retrofit2.Response

class CalculatorDataContinuation(
    private val repository: MutualFundRepository,
    private val headers: String,
    private val requestBody: String
) {
    suspend operator fun invoke(): Response<StpCalculatorResponse> {
        // Argument order is URL, then headers, then body, and it must match the service method's
        // parameter order.
        return repository.apiService.getStpCalculator(
            "https://mf-ext.fundsapp.example/api/public/v2/txns/power_stp/calculator/",
            headers,
            requestBody
        )
    }
}
