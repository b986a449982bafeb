/*
 * Loads the portfolio's top ten holdings from a fixed URL through the repository's API service.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.PortfolioTop10Holdings
import retrofit2.Response

class Top10HoldingsContinuation(
    private val repository: MutualFundRepository
) {
    /**
     * Takes no inputs.
     */
    suspend operator fun invoke(): Response<PortfolioTop10Holdings> {
        // The endpoint is fixed and nothing from the caller is appended, so every call hits the
        // same URL.
        val urlArg = "https://mf-tracking-ext.fundsapp.example/public/v1/mf-topHoldings/"
        return repository.apiService.getPortfolioTop10Holdings(urlArg)
    }
}
