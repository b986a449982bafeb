/*
 * Returns getNotificationPreferences from the investment API unchanged, typed as Any?.
 */
package app.data.coroutines

class NotificationPreferencesJob(private val repository: CommonRepository) {
    suspend operator fun invoke(): Any? {
        val api = repository.getInvestmentApi()

        return api.getNotificationPreferences()
    }
}
