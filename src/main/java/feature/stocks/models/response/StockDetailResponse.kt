/*
 * Holds a stock detail response: a status string with a payload, plus a nested record of company
 * and quote fields.
 */
package feature.stocks.models.response

/**
 * The payload field is typed StockInfo rather than the nested Data.
 */
data class StockDetailResponse(
    val data: StockInfo,
    val status: String
) {
    /**
     * Most prices, including live, open, day and 52-week highs and lows, are strings, so they need
     * parsing before arithmetic; only percentChange and previousClose are doubles.
     */
    data class Data(
        val bseNseVolume: String,
        val companyCode: String,
        val companyName: String,
        val exchange: String,
        val high52: String,
        val id: Int,
        val inceptionDate: String,
        val livePrice: String,
        val livePriceAsOf: String,
        val low52: String,
        val marketCapType: String,
        val mcap: String,
        val openPrice: String,
        val percentChange: Double,
        val previousClose: Double,
        val sector: String,
        val symbol: String,
        val todayHigh: String,
        val todayLow: String
    )
}
