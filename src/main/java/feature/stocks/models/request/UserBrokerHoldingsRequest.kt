/*
 * Asks for a user's broker data, with two flags choosing whether holdings and balance are
 * included.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class UserBrokerHoldingsRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("incl_holdings") val inclHoldings: Boolean,
    @SerializedName("incl_balance") val inclBalance: Boolean,
)
