/*
 * Fetches invitation details from the fixed invitation details path, passing params unchanged as
 * query parameters.
 */
package data.family

import model.details.InviteAccountDetailsResponse
import retrofit2.Response

class InvitationDetailsScreenConfigCall(private val repository: FamilyDashboardRepository, private val params: Map<String, String>) {
    suspend operator fun invoke(): Response<InviteAccountDetailsResponse> {
        return repository.apiService.fetchInvitationDetails(params)
    }
}
