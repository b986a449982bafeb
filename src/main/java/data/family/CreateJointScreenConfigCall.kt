/*
 * Fetches the create-joint-account screen config with a GET to the repository's invite form URL,
 * with params appended as query parameters.
 */
package data.family

import model.joint.CreateJointAccountResponse
import retrofit2.Response

class CreateJointScreenConfigCall(private val repository: FamilyDashboardRepository, private val params: Map<String, String>) {
    suspend operator fun invoke(): Response<CreateJointAccountResponse> {
        return repository.apiService.createJointAccount(repository.inviteFormUrl, params)
    }
}
