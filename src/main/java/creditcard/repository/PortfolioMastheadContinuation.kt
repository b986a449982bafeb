/*
 * Fetches the portfolio masthead from a fixed address and forwards mastheadParams as query
 * parameters. The repository substitutes an empty map for null, so in that case none are added.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardPortfolioMastheadResponse
import retrofit2.Response

class PortfolioMastheadContinuation(
    private val repository: CreditCardRepository,
    private val mastheadParams: HashMap<String, String>,
) {
    suspend operator fun invoke(): Response<CreditCardPortfolioMastheadResponse> {
        val url = "https://api.cards.example/api/v1/masthead"
        return repository.apiService.getCreditCardPortfolioMasthead(url, mastheadParams)
    }
}
