/*
 * Defers the portfolio list request as a suspend function object; each invoke sends a new request
 * for portfolioId.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.PortfolioListResponse
import retrofit2.Response

class PortfolioFundsBlock(
    private val apiService: MutualFundApiService,
    private val portfolioId: Int?,
) : suspend () -> Response<PortfolioListResponse> {
    override suspend fun invoke(): Response<PortfolioListResponse> {
        return apiService.getPortfolioList(portfolioId)
    }
}
