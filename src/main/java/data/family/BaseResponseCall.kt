/*
 * Sends a request to a caller-given URL through the repository's API service and returns the raw
 * BaseResponse.
 */
package data.family

import com.raltanex.common.model.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class BaseResponseCall(private val method: String,private val repository: FamilyDashboardRepository,
                       private val url: String,
                       private val body: String?) {
    suspend operator fun invoke(): Response<BaseResponse> {
          // The match ignores case, so "get" also fetches; any other method is sent as a JSON
          // POST.
          return if (method.equals("GET",true)) {
            repository.apiService.fetchPath(url)
        } else {
            val contentTypeJSON = "application/json".toMediaType()
            // A null or empty body is sent as "{}".
            val requestBody = (if((body.isNullOrEmpty())) "{}" else body).toRequestBody(contentTypeJSON)
            repository.apiService.postJointAccountRequest(url, requestBody)
        }
    }
}
