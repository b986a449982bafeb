/*
 * Fetches the individual invite screen config with a GET to the repository's invite form URL, with
 * params appended as query parameters.
 */
package data.family

import model.invite.InviteIndividualAccountResponse
import retrofit2.Response

class InviteScreenConfigCall(private val repository: FamilyDashboardRepository, private val params: Map<String, String>) {
    suspend operator fun invoke(): Response<InviteIndividualAccountResponse> {
        return repository.apiService.fetchIndividualInvite(repository.inviteFormUrl, params)

    }
}
