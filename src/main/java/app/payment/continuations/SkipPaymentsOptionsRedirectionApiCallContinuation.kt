/*
 * Wraps one redirection-info request for a basket as a suspend function object, so a caller can
 * hold it and invoke it later.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import retrofit2.Response

class SkipPaymentsOptionsRedirectionApiCallContinuation(
    private val repository: PaymentRepository,
    private val basketId: String
) : suspend () -> Response<PaymentsUpdateTransactionResponse?> {
    /**
     * Each invoke calls apiService again with the stored basketId.
     */
    override suspend fun invoke(): Response<PaymentsUpdateTransactionResponse?> {
        return repository.apiService.getPaymentsUpdateTransaction(
            url = "https://payments.investhub.example/api/v1/redirectioninfo/${basketId}/"
        )
    }
}
