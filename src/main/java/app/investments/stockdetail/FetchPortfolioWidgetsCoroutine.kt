/*
 * Loads the detail page widgets for one portfolio and, on success, updates the repository before
 * returning the result. If the content section's widget list is non-empty, the repository is asked
 * to fetch stocks for those widgets. The first header widget, if there is one, becomes the
 * repository's masthead; otherwise the previous masthead is kept.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.WidgetForeignStockResponse
import com.raltanex.core.rest.data.Result

class FetchPortfolioWidgetsCoroutine(
    private val repository: WidgetsStocksRepo,
    private val portfolioId: String,
    private val queryParams: Map<String, Any>
) {
    suspend fun fetchStocksPortfolioPageWidgets(): Result<WidgetForeignStockResponse> {
        val widgetsResult =
            repository.dataSource.getStockDetailPageWidgets(portfolioId, queryParams)
        // The `also` block runs the side effects and returns the same Success object, and the
        // elvis returns the original result unchanged for any non-Success outcome.
        return (widgetsResult as? Result.Success)?.also {
            val widgetList =
                (it.data as WidgetForeignStockResponse).data?.contentSection?.widgetList
            if (!widgetList.isNullOrEmpty()) {
                repository.fetchStocksByIds((it.data as WidgetForeignStockResponse).data?.contentSection?.widgetList)
            }
            val mastheadWidget =
                (it.data as WidgetForeignStockResponse).data?.let { data ->
                    data.headerSection?.widgetList?.let { widgetList ->
                        widgetList.getOrNull(0)
                    }
                }
            // The masthead is only replaced when the response carries one
            if (mastheadWidget != null) {
                repository.mastheadWidget =
                    (it.data as WidgetForeignStockResponse).data?.headerSection?.widgetList?.getOrNull(
                        0
                    )
            }
        } ?: widgetsResult
    }
}
