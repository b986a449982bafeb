package data.family

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class InviteOtpPostCall(private val body: String?,private val repository: FamilyDashboardRepository,
                        private val url: String) {
    suspend operator fun invoke(): Response<g50.a_2> {
        val contentTypeJSON = MediaType.b("application/json")
        // A null or empty body is replaced with "{}", so the JSON POST never goes out empty.
        val requestBody = (if((body.isNullOrEmpty())) "{}" else body).toRequestBody(
            contentTypeJSON)
        return  repository.apiService.postForResult(url,requestBody)
    }
}
