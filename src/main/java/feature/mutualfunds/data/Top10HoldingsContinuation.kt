package feature.mutualfunds.data

class Top10HoldingsContinuation(
    private val repository: MutualFundRepository
) {
    /**
     * Takes no inputs, and invoke returns non-null Any, unlike the Any? of most neighbours.
     */
    suspend operator fun invoke(): Any {
        val urlArg = "https://mf-tracking-ext.fundsapp.example/public/v1/mf-topHoldings/"
        return repository.apiService.getPortfolioTop10Holdings(urlArg)
    }
}
