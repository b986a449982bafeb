/*
 * Fetches recommended mandates for a basket by appending the integer basketId to the URL's
 * basket_id query, returning the unchecked response.
 */
package app.payment.continuations

import feature.payment.model.mandate.RecommendedMandatesResponse
import retrofit2.Response

@Suppress("FunctionName")
suspend fun RecommendedMandatesContinuation(repository: PaymentRepository, basketId: Int): Response<RecommendedMandatesResponse?> {
    return repository.apiService.getRecommendedMandates("https://mf-ext.finapp.example/api/public/v1/txns/recommended_mandates/?basket_id=" + basketId)
}
