package stocks.data

class StocksPortfolioFetch(
    private val repository: StocksRepository
) {
    /**
     * Always passes renvemex = true; callers cannot request the portfolio without it.
     */
    suspend operator fun invoke() = repository.apiService.getPortfolioStocks(
        "https://simple-stocks.example/public/v1/tracking/portfolio",
        includeInd = true
    )
}
