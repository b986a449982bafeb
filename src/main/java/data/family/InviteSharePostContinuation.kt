/*
 * Posts a JSON body to a caller-supplied URL through the repository's API service and returns the
 * typed Retrofit response.
 */
package data.family

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.raltanex.common.model.AccountInviteShareResponse
import retrofit2.Response

class InviteSharePostContinuation(
    private val body: String?,
    private val repository: FamilyDashboardRepository,
    private val url: String
) {
    suspend operator fun invoke(): Response<AccountInviteShareResponse> {
        // A null or empty body becomes "{}", so an empty JSON object is sent instead of no
        // content.
        val bodyString = if (body != null && body.isNotEmpty()) body else "{}"
        return repository.apiService.postAccountShare(url, 
            bodyString.toRequestBody("application/json".toMediaTypeOrNull()))
    }
}
