/*
 * Sends one PostEventRequest through postUserEvent and returns the common BaseResponse; the
 * request is fixed at construction, so each invoke posts the same body.
 */
package feature.mutualfunds.data

import com.raltanex.common.model.BaseResponse
import feature.mutualfunds.models.request.PostEventRequest
import retrofit2.Response

class PostUserEventsCall(
    private val repository: MutualFundRepository,
    private val request: PostEventRequest
) {
    suspend operator fun invoke(): Response<BaseResponse> {
        return repository.getApiService().postUserEvent(request)
    }
}
