package app.payment.continuations

import app.payment.continuations.PaymentRepository

suspend fun PaymentRepository.getMandateAmounts(basketId: Int): ApiResponse<MandateAmountResponse> {
    // basketId is sent as the basket_id query parameter, not as a path segment.
    return apiService.getMandateAmount(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/suggested-mandate-amount/?basket_id=$basketId"
    )
}
