/*
 * Sends the notification preference update body to the investment API and returns its result
 * without further handling.
 */
package app.data.coroutines

import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody

internal class UpdateNotificationPreferencesCall(
    private val repository: CommonRepository,
    private val body: NotificationPrefUpdateRequestBody,
) {
    suspend operator fun invoke() = repository.investmentApi.updateNotificationPreferences(body)
}
