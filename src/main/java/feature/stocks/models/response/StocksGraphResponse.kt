/*
 * Wraps a status string and chart data holding two lists of the same point type, one named nifty50
 * and one stockGraph.
 */
package feature.stocks.models.response

data class StocksGraphResponse(
    val data: Data,
    val status: String
) {
    data class Data(
        val nifty50: List<StockGraph>,
        val stockGraph: List<StockGraph>
    ) {
        /**
         * Each point keeps its date as a raw string beside open, high, low, value, volume and per
         * numbers.
         */
        data class StockGraph(
            val date: String,
            val highPrice: Double,
            val lowPrice: Double,
            val openPrice: Double,
            val value: Double,
            val volume: Double,
            val per: Double
        )
    }
}
