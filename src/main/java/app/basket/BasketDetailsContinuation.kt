package app.basket

import feature.payment.model.transactions.BasketDetails
import retrofit2.Response

internal suspend fun RebalanceRepository.basketDetailsContinuation(basketId: Int): Response<BasketDetails> {
    lazyClient.value
    // The absolute URL overrides the base URL. For basketId 42 the path ends in
    // basket_details/42/.
    return apiService.getBasketDetails("https://mf-ext.api.example/api/public/v2/portfolio/basket_details/" + basketId + "/")
}

/**
 * basketDetailsContinuation as a call object for RemoteSource.safeApiCall; the last argument is
 * the unused continuation slot the callers pass as null.
 */
class BasketDetailsContinuation(
    private val repository: RebalanceRepository,
    private val basketId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Response<BasketDetails> {
    override suspend fun invoke(): Response<BasketDetails> = repository.basketDetailsContinuation(basketId)
}
