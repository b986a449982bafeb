package insurance2

import feature.insurance.models.InsuranceInitiatePaymentResponse
import retrofit2.Response

/**
 * The call behind a payment CTA, handed to RemoteSource.safeApiCall: [method] "GET" reads [url],
 * any other method posts [body] to it.
 */
class PaymentInitiateCtaContinuation(
    private val method: String,
    private val repository: InsuranceRepository,
    private val url: String,
    private val body: String
) : suspend () -> Response<InsuranceInitiatePaymentResponse> {
    override suspend fun invoke(): Response<InsuranceInitiatePaymentResponse> =
        repository.paymentInitiateCtaRequest(method, url, body)
}
