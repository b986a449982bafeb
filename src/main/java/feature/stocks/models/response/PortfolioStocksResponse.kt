package feature.stocks.models.response

import rg.b_2

/**
 * Only status is guaranteed here, and data is nullable, so callers must handle a response that
 * carries a status but no data.
 */
data class PortfolioStocksResponse(

    val data: Data?,
    val status: String,
) {

    /**
     * isBroker is the only field here that cannot be null. Callers must treat a null stocks list
     * separately from an empty one.
     */
    data class Data(

        val pmsName: String?,
        val pmsSchemeName: String?,
        val broker: String?,
        val lastPriceFetched: String?,
        val isBroker: Boolean,
        val overallSummary: OverallSummary?,
        val stocks: List<Stock>?,

        @b_2("message")
        val message: String?,

        @b_2("stock_sync_status")
        val stockSyncStatus: String?,

        @b_2("stock_sync_in_progress")
        val stockSyncInProgress: Boolean?,

        @b_2("current_sector_allocation")
        val currentSectorAllocation: List<Any>? = null,

        @b_2("current_asset_allocation")
        val currentAssetAllocation: List<Any>? = null,
    ) {
        /**
         * Every field here is nullable, so any total may be missing. Readers cannot assume a value
         * of zero.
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

            @b_2("xirr_since")
            val xirrSince: String?,

            @b_2("sync_status")
            val syncStatus: Boolean?,
        ) {
            data class LastUpdated(
                val date: String?,
                val updateNow: Boolean,
            )
        }

        /**
         * Unlike the summary, most numbers for a holding are non-null. Only investedValue and a
         * few strings may be absent.
         */
        data class Stock(
            val avgPrice: Double,
            val companyCode: String,
            val currentValue: Double,
            val dayChange: Double,
            val exchange: String?,
            val high52: Double,

            @b_2("hold_ids")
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
