/*
 * When invoked, posts an add-mandate request to an endpoint chosen by the caller's source and
 * returns the raw Retrofit response.
 */
package app.payment.continuations

import feature.payment.model.mandate.generic.AddMandatePostRequest
import feature.payment.model.mandate.generic.AddMandatePostResponse
import retrofit2.Response

class PostAddMandateContinuation(
    private val repository: PaymentRepository,
    private val source: String,
    private val request : AddMandatePostRequest
) : suspend () -> Response<AddMandatePostResponse?> {
    override suspend fun invoke(): Response<AddMandatePostResponse?> {
        // Only fd-sip and us-stocks map to an endpoint. Any other source, including different
        // casing, gives an empty URL, which is still passed to addMandatePost.
        val url = when (source) {
            "fd-sip" -> "https://fd-ext.fundsapp.example/api/v1/sip/create_mandate"
            "us-stocks" -> "https://us-stocks-ext.fundsapp.example/auth/api/v1/addMandate"
            else -> ""
        }
        return repository.apiService.addMandatePost(url, request)
    }
}
