/*
 * Posts a JSON body to a caller-given URL and parses the reply as an OTP CTA response.
 */
package data.family

import invite.model.InviteOtpCtaResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class InviteOtpPostCall(private val body: String?,private val repository: FamilyDashboardRepository,
                        private val url: String) {
    suspend operator fun invoke(): Response<InviteOtpCtaResponse> {
        val contentTypeJSON = "application/json".toMediaType()
        // A null or empty body becomes "{}", so the request never goes out with an empty body.
        val requestBody = (if((body.isNullOrEmpty())) "{}" else body).toRequestBody(
            contentTypeJSON)
        return  repository.apiService.postForResult(url,requestBody)
    }
}
