/*
 * Wraps one repository transaction-update call as a suspend lambda that posts a JSONObject body
 * and returns Retrofit's response.
 */
package app.payment.continuations

import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import org.json.JSONObject
import retrofit2.Response

/**
 * Same as UpdateTransactionContinuation, for a body held as a JSONObject.
 */
class UpdateTransactionJsonContinuation(
    private val repository: PaymentRepository,
    private val url: String?,
    private val body: JSONObject
) : suspend () -> Response<PaymentsUpdateTransactionResponse?> {
    /**
     * A null url reaches the repository as an empty string.
     */
    override suspend fun invoke(): Response<PaymentsUpdateTransactionResponse?> =
        repository.updateTransaction(url.orEmpty(), body)
}
