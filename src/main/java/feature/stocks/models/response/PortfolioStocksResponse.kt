/*
 * Models the JSON body of a portfolio-stocks response as nested Kotlin data classes that Gson
 * fills. A status wraps an optional Data block holding account details, an OverallSummary of
 * totals and a list of Stock holdings. Unannotated properties match JSON keys by their camelCase
 * names, and annotated ones map snake_case keys.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

/**
 * Data is nullable, so callers must handle a response that carries only a status.
 */
data class PortfolioStocksResponse(

    val data: Data?,
    val status: String,
) {

    /**
     * Gson builds this class without calling its constructor, so the null defaults apply only to
     * Kotlin-side construction, and a missing isBroker reads false.
     */
    data class Data(

        val pmsName: String?,
        val pmsSchemeName: String?,
        val broker: String?,
        val lastPriceFetched: String?,
        val isBroker: Boolean,
        val overallSummary: OverallSummary?,
        val stocks: List<Stock>?,

        @SerializedName("message")
        val message: String?,

        @SerializedName("stock_sync_status")
        val stockSyncStatus: String?,

        @SerializedName("stock_sync_in_progress")
        val stockSyncInProgress: Boolean?,

        @SerializedName("current_sector_allocation")
        val currentSectorAllocation: List<Any>? = null,

        @SerializedName("current_asset_allocation")
        val currentAssetAllocation: List<Any>? = null,
    ) {
        /**
         * Each total is nullable, so a missing amount stays null rather than 0.0.
         */
        data class OverallSummary(
            val bondsValue: Double?,
            val inceptionDate: String?,
            val investedValue: Double?,
            val lastUpdated: LastUpdated?,
            val priceDiff: Double?,
            val todaysGainLoss: Double?,
            val totalCurrentValue: Double?,
            val totalGainLoss: Double?,
            val xirr: Double?,
            val cashEq: Double?,
            val underOneYear: Boolean?,

            @SerializedName("xirr_since")
            val xirrSince: String?,

            @SerializedName("sync_status")
            val syncStatus: Boolean?,
        ) {
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean,
            )
        }

        /**
         * The non-null Strings and holdIds can still be null at runtime when keys are absent,
         * because Gson skips Kotlin's null checks.
         */
        data class Stock(
            val avgPrice: Double,
            val companyCode: String,
            val currentValue: Double,
            val dayChange: Double,
            val exchange: String?,
            val high52: Double,

            @SerializedName("hold_ids")
            val holdIds: List<Int>,

            val brokerId: Int,
            val investedSince: String?,
            val investedValue: Double?,
            val isin: String,
            val livePrice: Double,
            val low52: Double,
            val name: String,
            val todayGainLoss: Double,
            val todayHigh: Double,
            val todayLow: Double,
            val totalGainLoss: Double,
            val totalGainLossPer: Double,
            val tradeDataComplete: Boolean,
            val recommendation: String?,
            val units: Double,
            val logo: String?
        )
    }
}
