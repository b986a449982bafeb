/*
 * Fetches the robo STP allocation review from a fixed endpoint.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.stp.RoboOrderReviewResponse
import retrofit2.Response

class RoboOrderReviewDetailsContinuation(
    private val repository: MutualFundRepository,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
    private val fourthArg: String
) {
    /**
     * The four string arguments carry no meaning at this level. They are forwarded positionally,
     * so swapping any two changes what the service receives.
     */
    suspend operator fun invoke(): Response<RoboOrderReviewResponse> {
        return repository.apiService.getRoboOrderReview(
            "https://mf-ext.fundsapp.example/api/public/v1/txns/power_stp/robo_stp/allocation",
            firstArg,
            secondArg,
            thirdArg,
            fourthArg
        )
    }
}
