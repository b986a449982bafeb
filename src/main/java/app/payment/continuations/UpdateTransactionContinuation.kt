package app.payment.continuations

import com.google.gson.JsonObject
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import retrofit2.Response

/**
 * Posts payPayload to the transaction-update endpoint that url names (see toPaymentsUrl; a null url
 * goes to the default pay path).
 */
class UpdateTransactionContinuation(
    private val repository: PaymentRepository,
    private val url: String?,
    private val payPayload: JsonObject
) : suspend () -> Response<PaymentsUpdateTransactionResponse?> {
    override suspend fun invoke(): Response<PaymentsUpdateTransactionResponse?> =
        repository.updateTransaction(url.orEmpty(), payPayload)
}
