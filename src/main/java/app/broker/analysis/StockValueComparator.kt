/*
 * Supplies the sort order for the broker stock list.
 */
package app.broker.analysis

import feature.stocks.models.response.PortfolioStocksResponse

// Orders stocks by current value, highest first.
class StockValueComparator<T> : Comparator<PortfolioStocksResponse.Data.Stock> {
    override fun compare(o1: PortfolioStocksResponse.Data.Stock, o2: PortfolioStocksResponse.Data.Stock): Int {
        // The arguments are swapped to get descending order.
        return compareValues(o2.currentValue, o1.currentValue)
    }
}
