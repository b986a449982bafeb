/*
 * When invoked, refreshes the payment status screen with a GET or a POST, chosen by the method
 * string, to the caller's URL, and returns the raw Retrofit response.
 */
package app.payment.continuations

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import feature.payment.model.genericPayment.PaymentStatusScreenResponse
import retrofit2.Response

class PaymentRefreshCtaRequestContinuation(
    private val method: String,
    private val repository: PaymentRepository,
    private val url: String,
    private val body: String
) : suspend () -> Response<PaymentStatusScreenResponse?> {
    override suspend fun invoke(): Response<PaymentStatusScreenResponse?> {
        // The match is exact and case-sensitive: only GET takes this branch, while get, POST or
        // any other string goes to the POST below.
        if (method == "GET") {
            return repository.apiService.getPaymentStatusDetails(url = url)
        }
        // body is a JSON string wrapped as an application/json request body and sent unparsed.
        return repository.apiService.postPaymentStatusBody(url = url, body = body.toRequestBody("application/json".toMediaTypeOrNull()))
    }
}
