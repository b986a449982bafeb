/*
 * Runs the update-transaction continuation inside RemoteSource.safeApiCall with the use case's
 * payment repository, an optional input and a Gson JsonObject body. It returns a Result that
 * CallUpdateTransactionCoroutine branches on.
 */
package app.payment.paymentoptions

import app.payment.continuations.UpdateTransactionContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse

class UpdateTransactionCall(
    private val useCase: PaymentOptionsUseCase,
    private val input: String?,
    private val body: com.google.gson.JsonObject
) {
    suspend fun call(): Result<PaymentsUpdateTransactionResponse> {
        return RemoteSource.safeApiCall {
            UpdateTransactionContinuation(useCase.paymentRepository, input, body).invoke()
        }
    }
}
