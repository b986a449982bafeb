/*
 * Loads the SIP basket cards from a fixed URL. It implements the suspend function type so it can
 * stand in for a parameterless suspend lambda.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.sipbasket.SuperBasketCardsResponse
import retrofit2.Response

class SipBasketCardsContinuation(
    private val repository: MutualFundRepository
) : suspend () -> Response<SuperBasketCardsResponse> {
    override suspend operator fun invoke(): Response<SuperBasketCardsResponse> {
        val url = "https://mf-tracking-ext.fundsapp.example/public/v1/sip-baskets"
        return repository.apiService.getSuperBasketCards(url)
    }
}
