package feature.stocks.models.response

import rg.b_2

/**
 * Every property, and every list element, is nullable, so callers need their own fallback for each
 * absent value.
 */
data class ForeignAccountSummaryResponse(
    @field:b_2("account_no")
    val accountNo: String?,
    val distribution: List<Distribution?>?,
    @field:b_2("dollar_to_rupee")
    val dollarToRupee: Double?,
    val overview: Overview?
) {
    data class Distribution(
        val `data`: List<Data?>?,
        val title: String?
    ) {
        /**
         * Each entry pairs a name with a value under its Distribution's title, and may itself be
         * null.
         */
        data class Data(
            val name: String?,
            val value: Double?
        )
    }

    /**
     * These amounts carry no currency, and dollarToRupee sits on the outer response.
     */
    data class Overview(
        @field:b_2("balance_available")
        val balanceAvailable: Double?,
        @field:b_2("cash_settlement")
        val cashSettlement: Double?,
        @field:b_2("cash_available_for_trade")
        val cashAvailableForTrade: Double?,
        @field:b_2("current_value")
        val currentValue: Double?,
        @field:b_2("invested_amount")
        val investedAmount: Double?,
        @field:b_2("last_updated_on")
        val lastUpdatedOn: Double?,
        @field:b_2("percent_change")
        val percentChange: Double?,
        @field:b_2("todays_profit_loss")
        val todaysProfitLoss: Double?,
        @field:b_2("todays_percent_change")
        val todaysPercentChange: Double?,
        @field:b_2("total_profit_loss")
        val totalProfitLoss: Double?,
        val xirr: Double?
    )
}
