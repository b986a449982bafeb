/*
 * Holds a portfolio trades reply parsed by Gson: a status string and a list of trades, where the
 * list itself and each entry in it may be null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class PortfolioTradesListResponse(
        val status: String?,
        val data: List<Trade?>?
) {
    data class Trade(
            @field:SerializedName("id")
            val tradeId: Long?,
            val brokerId: Long?,
            val brokerName: String?,
            val tradePrice: Double?,
            val tradeDate: String?,
            val units: Double?,
            val amount: Double?,
            val type: String?,
            val holdingName: String?,
            @field:SerializedName("is_pseudo")
            val isPseudo: Boolean?,
            val logo: String?
    )
}
