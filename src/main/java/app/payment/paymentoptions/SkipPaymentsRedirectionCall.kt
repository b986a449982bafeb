/*
 * Wraps the skip-redirection continuation in RemoteSource.safeApiCall, so the caller receives a
 * Result. The continuation is built from the use case's payment repository and the basket id
 * passed as input.
 */
package app.payment.paymentoptions

import app.payment.continuations.SkipPaymentsOptionsRedirectionApiCallContinuation
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentsUpdateTransactionResponse

class SkipPaymentsRedirectionCall(
    private val useCase: PaymentOptionsUseCase,
    private val input: String
) {
    suspend fun call(): Result<PaymentsUpdateTransactionResponse> {
        return RemoteSource.safeApiCall {
            SkipPaymentsOptionsRedirectionApiCallContinuation(useCase.paymentRepository, input).invoke()
        }
    }
}
