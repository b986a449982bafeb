/*
 * Holds a foreign trading account summary that Gson parses from JSON: an account number, a
 * dollar-to-rupee rate, titled distributions of name/value pairs, and an overview of balances and
 * profit figures. Every property and list element is nullable, so a missing key or null entry
 * leaves null.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Annotations target the backing field because Gson reads fields; unannotated keys such as
 * distribution and overview must match the property name exactly.
 */
data class ForeignAccountSummaryResponse(
    @field:SerializedName("account_no")
    val accountNo: String?,
    val distribution: List<Distribution?>?,
    @field:SerializedName("dollar_to_rupee")
    val dollarToRupee: Double?,
    val overview: Overview?
) {
    data class Distribution(
        val `data`: List<Data?>?,
        val title: String?
    ) {
        data class Data(
            val name: String?,
            val value: Double?
        )
    }

    /**
     * All figures, lastUpdatedOn included, are read as Doubles; xirr has no annotation, so its
     * JSON key is xirr.
     */
    data class Overview(
        @field:SerializedName("balance_available")
        val balanceAvailable: Double?,
        @field:SerializedName("cash_settlement")
        val cashSettlement: Double?,
        @field:SerializedName("cash_available_for_trade")
        val cashAvailableForTrade: Double?,
        @field:SerializedName("current_value")
        val currentValue: Double?,
        @field:SerializedName("invested_amount")
        val investedAmount: Double?,
        @field:SerializedName("last_updated_on")
        val lastUpdatedOn: Double?,
        @field:SerializedName("percent_change")
        val percentChange: Double?,
        @field:SerializedName("todays_profit_loss")
        val todaysProfitLoss: Double?,
        @field:SerializedName("todays_percent_change")
        val todaysPercentChange: Double?,
        @field:SerializedName("total_profit_loss")
        val totalProfitLoss: Double?,
        val xirr: Double?
    )
}
