package app.payment.continuations

import feature.payment.model.genericPayment.request.PaymentCancelRequest

class CancelPaymentTransactionContinuation(
   private val repository: PaymentRepository, private val request: PaymentCancelRequest
) {
    suspend operator fun invoke() : ApiResult<JsonElement>{
        // The caller's request is passed on unchanged to a fixed payments endpoint.
        return repository.apiService.cancelPayment(
            url = "https://payments.fundsapp.example/api/v1/canceltransaction/",
            request = request
        )
    }
}
