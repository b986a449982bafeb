package feature.mutualfunds.data

class GardaToFetch(
    private val repository: MutualFundRepository,
    private val fundId: String
) {
    /**
     * fundId is a String here, unlike the Int fund ids elsewhere.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getFoliosInScheme(fundId)
    }
}
