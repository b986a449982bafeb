package app.payment.continuations

import feature.payment.model.genericPayment.PaymentsTransactionStatusResponse
import v60.y_2

suspend fun TransactionStatusContinuation(repository: PaymentRepository, txnId: String): y_2<PaymentsTransactionStatusResponse?> {
    // txnId is sent as the basket_id query parameter.
    return repository.apiService.getTxnPolling("https://payments.finapp.example/api/v1/txnpolling/", txnId)
}
