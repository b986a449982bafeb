package feature.mutualfunds.data

class TopFundsFetch(
    private val repository: MutualFundRepository,
    private val page: Int,
    private val size: Int,
    private val query: String
) {
    /**
     * Arguments are fixed at construction, so each page needs a new instance.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getTopFunds(page, size, query)
    }
}
