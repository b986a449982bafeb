/*
 * Fetches basket details for a basket id through the repository's apiService and returns the
 * Retrofit response unchanged.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.transactions.BasketDetails
import retrofit2.Response

suspend fun PaymentRepository.fetchBasketDetails(basketId: Int, flowId: Int?): Response<BasketDetails?> {
    // A null flowId leaves out the flow_id query parameter; for example basketId 7 with flowId 3
    // appends ?flow_id=3 after the id path segment.
    return apiService.getBasketDetails(
        url = if (flowId == null)
            "https://mf-ext.investhub.example/api/public/v2/portfolio/basket_details/$basketId/"
        else
            "https://mf-ext.investhub.example/api/public/v2/portfolio/basket_details/$basketId/?flow_id=$flowId"
    )
}
