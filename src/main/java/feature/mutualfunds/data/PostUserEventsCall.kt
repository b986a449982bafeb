package feature.mutualfunds.data

import feature.mutualfunds.models.request.PostEventRequest

class PostUserEventsCall(
    private val repository: MutualFundRepository,
    private val request: PostEventRequest
) {
    suspend operator fun invoke(): Any? {
        // The request object is sent exactly as given, with no changes here.
        return repository.getApiService().postUserEvent(request)
    }
}
