/*
 * Fetches the portfolio dynamic cards from a fixed endpoint and returns the raw, untyped response.
 */
package stocks.data

class DynamicCardsContinuation(private val repository: StocksRepository) {
    suspend operator fun invoke(): Any? {
        repository.portfolioHelper
        return repository.apiService.getPortfolioDynamicCards("https://stocks-api.example/public/v2/tracking/ui/dynamic-cards")
    }

}
