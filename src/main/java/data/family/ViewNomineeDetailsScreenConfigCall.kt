/*
 * Fetches the nominee overview from its fixed path, passing params as query parameters, and
 * returns the raw Response.
 */
package data.family

import model.jalbeto.JalbeToAccountDetailsResponse
import retrofit2.Response

class ViewNomineeDetailsScreenConfigCall(private val repository: FamilyDashboardRepository, private val params: Map<String, String>) {
    suspend operator fun invoke(): Response<JalbeToAccountDetailsResponse> {
        return repository.apiService.fetchNomineeOverview(params)
    }
}
