package feature.stocks.models.response

/**
 * Holds the graph data of a primary and a secondary stock
 * so that the two can be compared.
 */
data class CompareStocksGraphData(
    val primary: List<StocksGraphResponse.Data.StockGraph>?,
    val secondary: List<StocksGraphResponse.Data.StockGraph>?
)
