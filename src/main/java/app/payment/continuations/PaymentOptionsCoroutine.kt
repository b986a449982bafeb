/*
 * Wraps one payment-options fetch as a suspend function object; invoking it returns the raw
 * Retrofit response.
 */
package app.payment.continuations

import feature.payment.model.PaymentOptionsResponse
import retrofit2.Response

class PaymentOptionsCoroutine(
    private val repository: PaymentRepository,
    private val paymentId: Int
) : suspend () -> Response<PaymentOptionsResponse?> {
    /**
     * paymentId is sent as the basketId argument.
     */
    override suspend fun invoke(): Response<PaymentOptionsResponse?> = repository.apiService.getPaymentOptions(
        url = "https://mf-ext.fintech.example/api/public/v2/txns/payment_options/",
        basketId = paymentId
    )
}
