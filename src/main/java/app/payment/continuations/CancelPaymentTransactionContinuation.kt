package app.payment.continuations

import feature.payment.model.genericPayment.request.PaymentCancelRequest
import com.raltanex.common.model.BaseResponse
import v60.y_2

class CancelPaymentTransactionContinuation(
   private val repository: PaymentRepository, private val request: PaymentCancelRequest
) : suspend () -> y_2<BaseResponse?> {
    override suspend fun invoke(): y_2<BaseResponse?> {
        // The caller's request is passed on unchanged to a fixed payments endpoint.
        return repository.apiService.cancelPayment(
            url = "https://payments.fundsapp.example/api/v1/canceltransaction/",
            paymentCancelRequest = request
        )
    }
}
