/*
 * Asks the view model to fetch and cache widgets with no widget key, page or filters.
 */
package app.investments.stockdetail

class FetchWidgetsContinuation(
    private val viewModel: UsStocksPortfolioViewModel
) {
    suspend fun invokeSuspend() {
        viewModel.fetchAndCacheWidgets(
            widgetKey = null,
            pageNumber = null,
            filters = null,
        )
    }

}
