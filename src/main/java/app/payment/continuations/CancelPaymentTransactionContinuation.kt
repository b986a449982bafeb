/*
 * When invoked, sends a payment cancel request built by the caller to the cancel-transaction
 * endpoint and returns the raw Retrofit response.
 */
package app.payment.continuations

import feature.payment.model.genericPayment.request.PaymentCancelRequest
import com.raltanex.common.model.BaseResponse
import retrofit2.Response

class CancelPaymentTransactionContinuation(
   private val repository: PaymentRepository, private val request: PaymentCancelRequest
) : suspend () -> Response<BaseResponse?> {
    override suspend fun invoke(): Response<BaseResponse?> {
        // The request object is passed on as given; none of its fields is checked or changed here.
        return repository.apiService.cancelPayment(
            url = "https://payments.fundsapp.example/api/v1/canceltransaction/",
            paymentCancelRequest = request
        )
    }
}
