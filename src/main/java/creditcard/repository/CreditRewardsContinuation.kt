/*
 * Fetches the rewards page from a fixed versioned address through the repository's shared service,
 * with no parameters.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardRewardsPageResponse
import retrofit2.Response

class CreditRewardsContinuation(
    private val repository: CreditCardRepository,

    ) {
    suspend operator fun invoke(): Response<CreditCardRewardsPageResponse> {
        val url =
            "https://api.cards.example/api/v2/myrewards"
        return repository.apiService.getCreditRewards(url)
    }
}
