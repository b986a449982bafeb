/*
 * Sends the given JSON body to the invite-member endpoint through the repository's API service,
 * returning that call's result typed as Any.
 */
package data.family

import com.google.gson.JsonObject
import localstore.UserLocalStore

class CreateJointAccountContinuation(
    private val repository: FamilyDashboardRepository,
    private val body: JsonObject
) {
    suspend fun invoke(): Any {
        val client = repository.client.value as UserLocalStore
        return repository.apiService.postInviteRequest(
            "https://api.example/api/v1/family/invite-member", body)
    }
}
