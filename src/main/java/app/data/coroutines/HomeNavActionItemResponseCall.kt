/*
 * Requests the unread count for the given FCM token from the investment API and returns the
 * Retrofit response without local handling.
 */
package app.data.coroutines

import com.raltanex.common.model.home.UnreadCountResponse
import retrofit2.Response

internal class HomeNavActionItemResponseCall(
    private val repository: CommonRepository,
    private val fcmToken: String,
) {
    suspend operator fun invoke(): Response<UnreadCountResponse> =
        repository.investmentApi.getUnreadCount(fcmToken)
}
