/*
 * Requests an interaction-prompt popup for the stored event name with a raw string body, and
 * returns the whole Retrofit Response.
 */
package app.data.coroutines

import com.raltanex.common.model.TechStarReferResponse
import retrofit2.Response

class PromptTypeFetch(
    private val commonRepository: CommonRepository,
    private val eventName: String,
    private val body: String,
) {
    suspend operator fun invoke(): Response<TechStarReferResponse> {
        val apiService = commonRepository.getApiService()
        commonRepository.getUrlConfig()
        // The event name is appended unescaped as the last path segment.
        return apiService.getTechStarRefer(
            "https://rewards.wealthapp.example/api/v1/interaction-prompt/event-popup/${eventName}",
            body,
        )
    }
}
