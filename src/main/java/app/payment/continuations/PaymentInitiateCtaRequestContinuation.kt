/*
 * When invoked, fetches payment redirection data with a GET or a POST, chosen by the method
 * string, to the caller's URL, and returns the raw Retrofit response.
 */
package app.payment.continuations

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.raltanex.common.model.PaymentsRedirectionData
import retrofit2.Response

class PaymentInitiateCtaRequestContinuation(
    private val method: String,
    private val repository: PaymentRepository,
    private val url: String,
    private val body: String
) : suspend () -> Response<PaymentsRedirectionData?> {
    override suspend fun invoke(): Response<PaymentsRedirectionData?> {
        // The match is exact and case-sensitive: only GET takes this branch, while get, POST or
        // any other string goes to the POST below.
        if (method == "GET") {
            return repository.apiService.getPaymentsRedirection(
                url = url
            )
        }
        // body is a JSON string wrapped as an application/json request body and sent as is,
        // without parsing.
        return repository.apiService.postPaymentsRedirection(url = url, body = body.toRequestBody("application/json".toMediaTypeOrNull()))
    }
}
