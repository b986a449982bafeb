/*
 * Fetches version-two fixed-deposit details for a cin and sends the caller's header map with the
 * request.
 */
package app.fixeddeposit

import fixeddeposit.models.detail.FdDetail2Response
import retrofit2.Response

class FdDetail2Block(
    val repository: FdsRepository,
    val cin: String,
    val headers: Map<String, String>
) {
    suspend operator fun invoke(): Response<FdDetail2Response> {
        val apiService = repository.apiService
        // initialise the lazily created URL builder
        repository.lazyCreator.value
        // The cin is the last path segment with nothing after it, so "A1" ends the path in
        // "/list/A1".
        return apiService.getFdDetailV2("https://fd-ext.example/api/v1/fd/list/" + cin, this.headers)
    }
}
