package app.payment.continuations

import feature.payment.model.cancelmforder.CancelMFOrderRequest

class CancelMFOrderContinuation(private val repository: PaymentRepository, private val orderId: Int) {
    suspend operator fun invoke(): ApiResult<JsonElement> {
        // The reason and device are fixed, so every cancellation sent from here carries the same
        // text.
        return repository.apiService.cancelMFOrder(
            url = "https://mf-ext.fundsapp.example/api/public/v2/txns/cancel_order/", request =
            CancelMFOrderRequest(
                order_id = orderId,
                reason = "You have requested to cancel this Order",
                device = "frontend"
            )
        )
    }
}
