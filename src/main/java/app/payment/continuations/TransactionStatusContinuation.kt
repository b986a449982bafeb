/*
 * Polls transaction status once; the given txnId is sent as the basket_id query parameter of the
 * polling endpoint.
 */
package app.payment.continuations

import feature.payment.model.genericPayment.PaymentsTransactionStatusResponse
import retrofit2.Response

suspend fun TransactionStatusContinuation(repository: PaymentRepository, txnId: String): Response<PaymentsTransactionStatusResponse?> {
    return repository.apiService.getTxnPolling("https://payments.finapp.example/api/v1/txnpolling/", txnId)
}
