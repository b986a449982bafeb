/*
 * When invoked, submits a prepared order-confirmation request and returns the raw Retrofit
 * response.
 */
package app.payment.continuations

import feature.payment.model.transactions.ConfirmOrderRequest
import com.raltanex.common.model.BaseResponse
import retrofit2.Response

class ConfirmOrderContinuation(private val repository: PaymentRepository, private val request: ConfirmOrderRequest) : suspend () -> Response<BaseResponse?> {
    override suspend fun invoke(): Response<BaseResponse?> {
        // No URL is passed, so the target is whatever apiService.submitMfOrder itself defines.
        return repository.apiService.submitMfOrder(confirmOrderRequest = request)
    }
}
