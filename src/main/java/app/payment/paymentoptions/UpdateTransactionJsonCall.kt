/*
 * Has the same shape as the Gson-based update call, but the body is an org.json JSONObject and the
 * request goes through UpdateTransactionJsonContinuation. RemoteSource.safeApiCall turns the
 * outcome into a Result.
 */
package app.payment.paymentoptions

import app.payment.continuations.UpdateTransactionJsonContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse
import org.json.JSONObject

class UpdateTransactionJsonCall(
    private val useCase: PaymentOptionsUseCase,
    private val input: String?,
    private val body: JSONObject
) {
    suspend fun call(): Result<PaymentsUpdateTransactionResponse> {
        return RemoteSource.safeApiCall {
            UpdateTransactionJsonContinuation(useCase.paymentRepository, input, body).invoke()
        }
    }
}
