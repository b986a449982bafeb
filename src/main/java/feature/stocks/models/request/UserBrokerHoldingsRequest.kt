package feature.stocks.models.request

import rg.b_2

/**
 * Both include flags are required, so every request sets them explicitly.
 */
data class UserBrokerHoldingsRequest(
    @b_2("user_id") val userId: Int,
    @b_2("incl_holdings") val inclHoldings: Boolean,
    @b_2("incl_balance") val inclBalance: Boolean,
)
