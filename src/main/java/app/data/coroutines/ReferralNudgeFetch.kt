package app.data.coroutines

class ReferralNudgeFetch(
    private val commonRepository: CommonRepository,
    private val key: String,
) {
    /**
     * Only key is passed, and no URL is built in this class.
     */
    suspend operator fun invoke() = commonRepository.getApiService().getReferralNudge(key)
}
