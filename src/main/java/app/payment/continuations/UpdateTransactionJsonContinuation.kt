package app.payment.continuations

import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import org.json.JSONObject
import v60.y_2

/**
 * Same as UpdateTransactionContinuation, for a body held as a JSONObject.
 */
class UpdateTransactionJsonContinuation(
    private val repository: PaymentRepository,
    private val url: String?,
    private val body: JSONObject
) : suspend () -> y_2<PaymentsUpdateTransactionResponse?> {
    override suspend fun invoke(): y_2<PaymentsUpdateTransactionResponse?> =
        repository.updateTransaction(url.orEmpty(), body)
}
