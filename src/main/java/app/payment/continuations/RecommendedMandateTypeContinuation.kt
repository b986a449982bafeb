/*
 * Fetches the recommended mandate type for a basket; the integer basketId is concatenated straight
 * into the URL's basket_id query.
 */
package app.payment.continuations

import feature.payment.model.RecommendedMandateTypeResponse
import retrofit2.Response

@Suppress("FunctionName")
suspend fun RecommendedMandateTypeContinuation(repository: PaymentRepository, basketId: Int): Response<RecommendedMandateTypeResponse?> {
    return repository.apiService.getRecommendedMandateType("https://mf-ext.finapp.example/api/public/v1/txns/recommended_mandates_type/?basket_id=" + basketId)
}
