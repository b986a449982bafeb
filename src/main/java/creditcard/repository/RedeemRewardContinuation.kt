/*
 * Redeems rewards for one card by POSTing, with no body, to an address that ends in cardId, and
 * returns the raw Response.
 */
package creditcard.repository

import feature.creditcard.models.RewardRedeemResponse
import retrofit2.Response

class RedeemRewardContinuation(
    private val repository: CreditCardRepository,
    private val cardId: Long,

    ) {
    suspend operator fun invoke(): Response<RewardRedeemResponse> {
        val url =
            "https://api.cards.example/api/v1/redeem/$cardId"
        return repository.apiService.redeemReward(url)
    }
}
