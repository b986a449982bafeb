package app.payment.continuations

import feature.payment.model.transactions.ConfirmOrderRequest

class ConfirmOrderContinuation(private val repository: PaymentRepository, private val request: ConfirmOrderRequest) {
    suspend operator fun invoke()  : ApiResult<JsonElement>{
        // Unlike its siblings, this passes no url here, only the request.
        return repository.apiService.submitMfOrder(request = request)
    }
}
