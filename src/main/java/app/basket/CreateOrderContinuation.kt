/*
 * Clears the repository's cached goal plan, then wraps one investment in a create-order request
 * and posts it.
 */
package app.basket

import feature.mutualfunds.models.rebalancing.CreateOrderRequest
import feature.mutualfunds.models.rebalancing.Investment
import feature.mutualfunds.models.response.CreateOrderResponse
import retrofit2.Response

internal suspend fun RebalanceRepository.createOrderContinuation(upsId: String, createOrderRequest: Investment): Response<CreateOrderResponse> {
    rebalancedCache = null
    val request = CreateOrderRequest("3", 1, listOf(createOrderRequest))
    // upsId is passed to createOrder's @Url parameter, so it must be the whole request address,
    // not just an id.
    return apiService.createOrder(upsId, request)
}
