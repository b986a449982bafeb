package data.family

import storage.UserLocalStore

class CreateJointAccountContinuation(
    private val repository: FamilyDashboardRepository,
    private val body: h50.a_2
) {
    /**
     * Posts the given body to the fixed invite-member endpoint and returns the raw result.
     */
    suspend fun invoke(): Any {
        val client = repository.client.value as UserLocalStore
        return repository.apiService.postInviteRequest(
            "https://api.example/api/v1/family/invite-member", body)
    }
}
