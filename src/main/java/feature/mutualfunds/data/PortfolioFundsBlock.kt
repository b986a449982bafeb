package feature.mutualfunds.data

/**
 * Deferred call; a null portfolioId is passed to the service unchanged.
 */
private class PortfolioFundsBlock(
    private val apiService: MutualFundApiService,
    private val portfolioId: Int?,
) : suspend () -> PortfolioListResponse {
    override suspend fun invoke(): PortfolioListResponse {
        return apiService.getPortfolioList(portfolioId)
    }
}
