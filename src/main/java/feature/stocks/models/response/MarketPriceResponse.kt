/*
 * Market price reply: a status and optional nifty and sensex entries, each with title, live price,
 * percent change and update text.
 */
package feature.stocks.models.response

data class MarketPriceResponse(
    val data: Data?,
    val status: String
) {
    data class Data(
        val nifty: Market?,
        val sensex: Market?
    ) {
        data class Market(
            val lastUpdatedOn: String?,
            val livePrice: Double?,
            val perChange: Double?,
            val title: String?
        )
    }
}
