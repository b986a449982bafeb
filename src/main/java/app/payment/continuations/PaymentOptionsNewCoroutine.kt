/*
 * Wraps one fetch of the new payment-flow options as a suspend function object; invoking it
 * returns the raw Retrofit response.
 */
package app.payment.continuations

import feature.payment.model.paymentnew.response.PaymentOptionsNewResponse
import retrofit2.Response

// New payment options (v1)
class PaymentOptionsNewCoroutine(
    private val repository: PaymentRepository,
    private val flowId: String
) : suspend () -> Response<PaymentOptionsNewResponse?> {
    /**
     * flowId is placed directly into the URL path by string templating.
     */
    override suspend fun invoke(): Response<PaymentOptionsNewResponse?> = repository.apiService.getPaymentOptionsNew(
        url = "https://payments.fintech.example/api/v1/paymentflows/$flowId"
    )
}
