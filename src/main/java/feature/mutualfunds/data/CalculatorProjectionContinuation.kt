/*
 * Requests a returns comparison for the explore calculator.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.ExploreCalculatorResponse
import retrofit2.Response

class CalculatorProjectionContinuation(
    private val repository: MutualFundRepository,
    private val amount: Int,
    private val sipType: String,
    private val sipPeriod: Int,
    private val targetAmount: String
) : suspend () -> Response<ExploreCalculatorResponse> {
    override suspend fun invoke(): Response<ExploreCalculatorResponse> {
        // The four inputs are forwarded positionally after the URL, in the order amount, sipType,
        // sipPeriod, targetAmount.
        return repository.apiService.getExploreCalculator(
            "https://mf-tracking-ext.fundsapp.example/public/v1/returns/compare/",
            amount,
            sipType,
            sipPeriod,
            targetAmount
        )
    }
}
