package app.payment.continuations

import com.google.gson.JsonObject
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import v60.y_2

/**
 * Posts payPayload to the transaction-update endpoint that url names (see toPaymentsUrl; a null url
 * goes to the default pay path).
 */
class UpdateTransactionContinuation(
    private val repository: PaymentRepository,
    private val url: String?,
    private val payPayload: JsonObject
) : suspend () -> y_2<PaymentsUpdateTransactionResponse?> {
    override suspend fun invoke(): y_2<PaymentsUpdateTransactionResponse?> =
        repository.updateTransaction(url.orEmpty(), payPayload)
}
