/*
 * Fetches suggested mandate amounts for a basket, passing basketId as the basket_id query
 * parameter.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.mandate.MandateAmountResponse
import retrofit2.Response

/**
 * The response body type here is not nullable, unlike most calls in this package.
 */
suspend fun PaymentRepository.getMandateAmounts(basketId: Int): Response<MandateAmountResponse> {
    return apiService.getMandateAmount(
        url = "https://mf-ext.investhub.example/api/public/v1/txns/suggested-mandate-amount/?basket_id=$basketId"
    )
}
