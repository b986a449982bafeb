package feature.mutualfunds.data

class UserEventsFetch(private val repository: MutualFundRepository) {
    /**
     * Takes no arguments, so every call issues the same request.
     */
    suspend operator fun invoke(): Any? {
        return repository.getApiService().getUserEvents()
    }
}
