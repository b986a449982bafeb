package app.investments.stockdetail

/**
 * Use case for toggling stock watchlist state
 */
class ToggleStockWatchlistFunction(
    private val requestMethod: String,
    private val repository: WidgetsStocksDataSource,
    private val requestUrl: String
) {
    // The HTTP method decides which endpoint call is made
    suspend operator fun invoke() =
            when (requestMethod) {
                "POST" -> {
                    repository.indInstruments.postWidgetAction(requestUrl)
                }
                "DELETE" -> {
                    repository.indInstruments.deleteWidget(requestUrl)
                }
                else -> {
                    // The match is exact and case-sensitive. Any other method, including lowercase
                    // "post", falls through to a plain page fetch.
                    repository.indInstruments.getWidgetPage(requestUrl)
                }
            }
}
