/*
 * Posts body and headers, packed together in one DynamicApiResponseBody, to the caller-given
 * endpoint via postPanMismatchSubmit; the response is always typed as PanMismatchSubmitResponse
 * whatever the endpoint.
 */
package stocks.data

import app.actions.DynamicApiResponseBody
import feature.stocks.models.response.PanMismatchSubmitResponse
import retrofit2.Response

class MakeDynamicApiCallPost(
    private val repository: StocksRepository,
    private val endpoint: String,
    private val body: HashMap<String, Any>,
    private val headers: HashMap<String, Any>,
) {
    suspend operator fun invoke(): Response<PanMismatchSubmitResponse> {
        return repository.apiService.postPanMismatchSubmit(
            url = endpoint,
            body = DynamicApiResponseBody(body, headers)
        )
    }
}
