/*
 * Implements a suspend function type, so an instance can be passed wherever a suspend () ->
 * Response is expected.
 */
package app.data.coroutines

import com.raltanex.common.model.CommonReferralNudgeResponse
import retrofit2.Response

class ReferralNudgeFetch(
    private val commonRepository: CommonRepository,
    private val key: String,
) : suspend () -> Response<CommonReferralNudgeResponse> {
    override suspend operator fun invoke() = commonRepository.getApiService().getReferralNudge(key)
}
