package feature.mutualfunds.data

class DematSummaryFetch(private val repository: MutualFundRepository) {
    /**
     * Like the funds fetch, the endpoint is passed as a full URL.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getDematSummary("https://mf-tracking-ext.example/public/v1/demat/summary/")
    }
}
