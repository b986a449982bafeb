package app.payment.paymentoptions

import app.payment.continuations.UpdateTransactionJsonContinuation
import com.raltanex.core.rest.data.api.RemoteSource
import org.json.JSONObject

class UpdateTransactionJsonCall(
    private val useCase: PaymentOptionsUseCase,
    private val input: String,
    private val body: JSONObject
) {
    /**
     * Returns Any rather than a typed Result, so callers must check the result's type themselves.
     */
    suspend fun call(): Any {
        return RemoteSource.safeApiCall {
            UpdateTransactionJsonContinuation(useCase.paymentRepository, input, body).invoke()
        }
    }
}
