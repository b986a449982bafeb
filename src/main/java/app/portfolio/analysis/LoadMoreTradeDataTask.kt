/*
 * Asks the view model for the portfolio trade list, passing false.
 */
package app.portfolio.analysis

class LoadMoreTradeDataTask(private val viewModel: StocksPortfolioViewModel) {
    suspend fun loadMoreTradeData() {
        viewModel.getPortfolioTradeList(false)
    }
}
