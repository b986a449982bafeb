package app.data.coroutines

internal class HomeNavActionItemResponseCall(
    private val repository: CommonRepository,
    private val fcmToken: String,
) {
    /**
     * One unread-count request per call, keyed by the token given at construction.
     */
    suspend operator fun invoke(): Response<HomeNavActionItemCountResponse> =
        repository.investmentApi.getUnreadCount(fcmToken)
}
