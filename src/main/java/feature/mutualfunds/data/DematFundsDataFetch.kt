package feature.mutualfunds.data

class DematFundsDataFetch(private val repository: MutualFundRepository) {
    /**
     * Returns the raw service result untyped; callers must cast it themselves.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getDematFunds("https://mf-tracking-ext.example/public/v1/demat/funds/")
    }
}
