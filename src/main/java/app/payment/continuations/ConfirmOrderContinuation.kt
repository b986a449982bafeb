package app.payment.continuations

import feature.payment.model.transactions.ConfirmOrderRequest
import com.raltanex.common.model.BaseResponse
import v60.y_2

class ConfirmOrderContinuation(private val repository: PaymentRepository, private val request: ConfirmOrderRequest) : suspend () -> y_2<BaseResponse?> {
    override suspend fun invoke(): y_2<BaseResponse?> {
        // Unlike its siblings, this passes no url here, only the request.
        return repository.apiService.submitMfOrder(confirmOrderRequest = request)
    }
}
