package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import v60.y_2

class SkipPaymentsOptionsRedirectionApiCallContinuation(
    private val repository: PaymentRepository,
    private val basketId: String
) : suspend () -> y_2<PaymentsUpdateTransactionResponse?> {
    override suspend fun invoke(): y_2<PaymentsUpdateTransactionResponse?> {
        // basketId is a String inserted into the path without encoding.
        return repository.apiService.getPaymentsUpdateTransaction(
            url = "https://payments.investhub.example/api/v1/redirectioninfo/${basketId}/"
        )
    }
}
