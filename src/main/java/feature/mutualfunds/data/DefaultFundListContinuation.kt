package feature.mutualfunds.data

class DefaultFundListContinuation(
    private val repository: MutualFundRepository
) {

    /**
     * The default list comes from the watchlist URL rather than a search path, and invoke returns
     * non-null Any.
     */
    suspend operator fun invoke(): Any {
        val urlArg = "https://mf-tracking-ext.fundsapp.example/public/v1/mf-watchlist/"
        return repository.apiService.searchFunds(urlArg)
    }
}
