package feature.stocks.models.request

import rg.b_2

/**
 * Only requestToken may be null; userId and brokerId are always required.
 */
data class ConnectBrokerRequest2(
    @b_2("user_id") val userId: Int,
    @b_2("request_token") val requestToken: String?,
    @b_2("broker_id") val brokerId: Int
)
