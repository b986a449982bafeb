/*
 * Fetches one card's detail page by placing cardId as the last path segment of a fixed versioned
 * address and passing it to the shared service.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardDetailPageResponse
import retrofit2.Response

class CreditCardDetailContinuation(
    private val repository: CreditCardRepository,
    private val cardId: Long,
) {
    suspend operator fun invoke(): Response<CreditCardDetailPageResponse> {
        val url =
            "https://api.cards.example/api/v4/cardDetails/$cardId"
        return repository.apiService.getCreditCardDetail(url)
    }
}
