package feature.stocks.models.response

import rg.b_2

/**
 * Both the list and each entry in it may be null, so callers must skip null trades before reading
 * fields.
 */
data class PortfolioTradesListResponse(
        val status: String?,
        val data: List<Trade?>?
) {
    data class Trade(
            @field:b_2("id")
            val tradeId: Long?,
            val brokerId: Long?,
            val brokerName: String?,
            val tradePrice: Double?,
            val tradeDate: String?,
            val units: Double?,
            val amount: Double?,
            val type: String?,
            val holdingName: String?,
            @field:b_2("is_pseudo")
            val isPseudo: Boolean?,
            val logo: String?
    )
}
