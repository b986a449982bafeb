/*
 * Publishes any cached transaction widget config, flagged as cache data, then awaits the fresh
 * fetch for the same widget.
 */
package miniapp.portfolio.transactions

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig

class FetchWidgetByIdLambda(
    private val viewModel: PortfolioTradesViewModel,
    private val widgetId: Int,
    private val optionalId: Int?,
    private val pageName: String?
) {
    suspend operator fun invoke() {
        // Show the cached config first, then load fresh data
        val transactionConfig =
            viewModel.repository.getTransactionWidgetConfig() as MiniAppPortfolioTransactionWidgetConfig?
        transactionConfig?.let {
            // Set before the value so the observer reads the cache flag when it handles this
            // emission.
            viewModel.cacheKey = "KEY_CACHE_DATA"
            viewModel.liveData.value = transactionConfig
        }

        viewModel.fetchWidget(widgetId, optionalId, pageName)
    }
}
