/*
 * Supplies a sort rule for portfolio stock entries.
 */
package app.portfolio.analysis

import feature.stocks.models.response.PortfolioStocksResponse

// Orders stocks by current value, highest first.
internal class StockValueComparator : Comparator<PortfolioStocksResponse.Data.Stock> {
    /**
     * The arguments are swapped to get descending order; compareValues ranks null lowest, so
     * stocks without a value come last.
     */
    override fun compare(o1: PortfolioStocksResponse.Data.Stock, o2: PortfolioStocksResponse.Data.Stock) =
        compareValues(o2.currentValue, o1.currentValue)
}
