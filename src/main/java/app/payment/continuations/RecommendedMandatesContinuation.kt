package app.payment.continuations

import feature.payment.model.mandate.RecommendedMandatesResponse
import v60.y_2

@Suppress("FunctionName")
suspend fun RecommendedMandatesContinuation(repository: PaymentRepository, basketId: Int): y_2<RecommendedMandatesResponse?> {
    // Built like the mandate-type URL: basketId 7 appends basket_id=7.
    return repository.apiService.getRecommendedMandates("https://mf-ext.finapp.example/api/public/v1/txns/recommended_mandates/?basket_id=" + basketId)
}
