/*
 * Packages a request that cancels one mutual fund order as a suspending function object, which
 * returns the raw Retrofit response when invoked.
 */
package app.payment.continuations

import feature.payment.model.cancelmforder.CancelMFOrderRequest
import feature.payment.model.cancelmforder.CancelMFOrderResponse
import retrofit2.Response

class CancelMFOrderContinuation(private val repository: PaymentRepository, private val orderId: Int) : suspend () -> Response<CancelMFOrderResponse?> {
    override suspend fun invoke(): Response<CancelMFOrderResponse?> {
        // The order id is sent as basketId with a fixed message and a source of frontend, so only
        // the id differs from one cancellation to the next.
        return repository.apiService.cancelMFOrder(
            url = "https://mf-ext.fundsapp.example/api/public/v2/txns/cancel_order/", body =
            CancelMFOrderRequest(
                basketId = orderId,
                message = "You have requested to cancel this Order",
                source = "frontend"
            )
        )
    }
}
