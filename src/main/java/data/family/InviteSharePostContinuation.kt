package data.family

import n50.e0_2
import n50.w_2

class InviteSharePostContinuation(
    private val body: String?,
    private val repository: FamilyDashboardRepository,
    private val url: String
) {
    suspend fun invoke(): Any {
        // A null or empty body is sent as an empty JSON object, "{}".
        val bodyString = if (body != null && body.isNotEmpty()) body else "{}"
        return repository.apiService.postAccountShare(url, 
            e0_2.a_2.a(bodyString, w_2.a_2.b("application/json")))
    }
}
