/*
 * Shows cached portfolio data before a fresh fetch. It reads the cached masthead config and cached
 * widgets on the repository's IO dispatcher and pushes whatever is found into the view model's
 * live data. It then calls fetchAndCacheWidgets with the given key, page and filters. isSwitching
 * becomes false when the first masthead read finds a config, and true when the second read finds
 * none and no widgets are cached.
 */
package app.investments.stockdetail

import kotlinx.coroutines.withContext

class FetchWidgetsInitLambda(
    private val viewModel: UsStocksPortfolioViewModel,
    private val widgetKey: String,
    private val pageNumber: Int?,
    private val filters: HashMap<String, String>
) {

    suspend fun invokeSuspend() {
        val getStockPortfolioWidgets = viewModel.repository
        val mastheadWidgetConfig = withContext(getStockPortfolioWidgets.ioDispatcher) {
            GetCachedPortfolioMastheadWidgetLambda(getStockPortfolioWidgets).invokeSuspend()
        }
        if (mastheadWidgetConfig != null) {
            viewModel.isSwitching = false

            viewModel.mastheadConfigLiveData.value = mastheadWidgetConfig
        }

        val cachedWidget = withContext(getStockPortfolioWidgets.ioDispatcher) {
            CachedPortfolioWidgetsLoader(getStockPortfolioWidgets).execute()
        }

        // The masthead is read a second time instead of reusing the first result, so the
        // isSwitching check below depends on this later read.
        val mastheadWidgetConfigCached = withContext(getStockPortfolioWidgets.ioDispatcher) {
            GetCachedPortfolioMastheadWidgetLambda(getStockPortfolioWidgets).invokeSuspend()
        }

        if (mastheadWidgetConfigCached == null && cachedWidget.isEmpty()) viewModel.isSwitching = true

        if (cachedWidget.isNotEmpty()) {
            viewModel.cacheKey = "KEY_CACHE_DATA"

            viewModel.widgetsLiveData.value = cachedWidget

        }
        // Runs only after any cached masthead and widgets have been published, so cached content
        // is set before this fetch starts.
        viewModel.fetchAndCacheWidgets(
            widgetKey, pageNumber, filters,
        )
    }


}
