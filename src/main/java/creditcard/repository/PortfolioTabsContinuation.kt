/*
 * Fetches the portfolio tabs from a fixed versioned address through the repository's shared
 * service, taking no arguments.
 */
package creditcard.repository

import feature.creditcard.models.CreditCardPortfolioTabsResponse
import retrofit2.Response

class PortfolioTabsContinuation(
    private val repository: CreditCardRepository,

    ) {
    suspend operator fun invoke(): Response<CreditCardPortfolioTabsResponse> {
        val url =
            "https://api.cards.example/api/v1/tabs"
        return repository.apiService.getPortfolioTabs(url)
    }
}
