package app.payment.continuations

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentRefreshCtaRequestContinuation(
    private val method: String,
    private val repository: PaymentRepository,
    private val url: String,
    private val body: String
) {
    suspend operator fun invoke(): ApiResult<PaymentStatusResponse> {
        // Only the exact string "GET" fetches; every other method, in any case, posts body as
        // JSON.
        if (method == "GET") {
            return repository.apiService.getPaymentStatusDetails(url = url)
        }
        return repository.apiService.postPaymentStatusBody(url = url, jsonData = body.toRequestBody("application/json".toMediaTypeOrNull()))
    }
}
