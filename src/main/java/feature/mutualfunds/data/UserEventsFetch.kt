/*
 * Fetches the user events through getUserEvents, taking no arguments; invoke gets the service from
 * the repository each time it runs.
 */
package feature.mutualfunds.data

import feature.mutualfunds.models.response.UserEventsResponse
import retrofit2.Response

class UserEventsFetch(private val repository: MutualFundRepository) {
    suspend operator fun invoke(): Response<UserEventsResponse> {
        return repository.getApiService().getUserEvents()
    }
}
