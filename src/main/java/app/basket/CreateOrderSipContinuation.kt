/*
 * Works like createOrderContinuation but for a SIP: it clears the cached goal plan, wraps one SIP
 * investment in a request and posts it.
 */
package app.basket

import feature.mutualfunds.models.rebalancing.CreateOrderRequestSip
import feature.mutualfunds.models.rebalancing.SipInvestent
import feature.mutualfunds.models.response.CreateOrderResponse
import retrofit2.Response

internal suspend fun RebalanceRepository.createOrderSipContinuation(upsId: String, createOrderRequestSip: SipInvestent): Response<CreateOrderResponse> {
    rebalancedCache = null
    val request = CreateOrderRequestSip("3", 1, listOf(createOrderRequestSip))
    // upsId fills createOrderSip's @Url parameter, so it must be a complete address.
    return apiService.createOrderSip(upsId, request)
}
