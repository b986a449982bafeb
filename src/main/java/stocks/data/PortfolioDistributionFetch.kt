/*
 * Invoking requests portfolio distribution from a fixed URL through the repository's apiService,
 * with no parameters.
 */
package stocks.data

class PortfolioDistributionFetch(
    private val repository: StocksRepository
) {
    suspend operator fun invoke() = repository.apiService.getPortfolioDistribution(
        "https://simple-stocks.example/public/v1/portfolio/distribution"
    )
}
