/*
 * Fetches the cards list from a fixed versioned address through the repository's shared service,
 * taking no arguments.
 */
package creditcard.repository

import feature.creditcard.models.MyCreditCardsResponse
import retrofit2.Response

class MyCreditCardsContinuation(
    private val repository: CreditCardRepository,

    ) {
    suspend operator fun invoke(): Response<MyCreditCardsResponse> {
        val url =
            "https://api.cards.example/api/v3/mycreditcards"
        return repository.apiService.getMyCreditCards(url)
    }
}
