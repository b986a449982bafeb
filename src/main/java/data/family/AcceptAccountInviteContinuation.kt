/*
 * Accepts one invitation by appending its id to the accept endpoint path and returning the raw
 * Retrofit response from the repository's API service.
 */
package data.family

import com.raltanex.common.model.BaseResponse
import localstore.UserLocalStore
import retrofit2.Response

class AcceptAccountInviteContinuation(
    private val repository: FamilyDashboardRepository,
    private val inviteId: String
) {
    suspend fun invoke(): Response<BaseResponse> {
        val client = repository.client.value as UserLocalStore
        val url = "https://api.example/api/v1/family/invitation/accept/" + inviteId
        return repository.apiService.postPath(url)
    }
}
