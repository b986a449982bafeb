/*
 * Fetches the stock detail page widgets and, on success, caches their sections on the repository
 * before returning the same Result unchanged.
 */
package app.investments.stockdetail

import com.raltanex.common.investments.model.WidgetForeignStockResponse
import com.raltanex.core.rest.data.Result

internal suspend fun WidgetsStocksRepo.fetchStocksDetailPageWidgets(stockId: String): Result<WidgetForeignStockResponse> {
    return dataSource.getStockDetailPageWidgets(stockId, null).also {
        when (it) {
            is Result.Success -> it.data.data?.run {
                // Lists are replaced only when non-empty, so a missing or empty section keeps the
                // previously stored list.
                if (!contentSection?.widgetList.isNullOrEmpty()) portfolioWidgetList = contentSection?.widgetList

                // Only the first header widget is kept. An empty or missing list leaves
                // detailHeaderWidget as it was.
                headerSection?.widgetList?.getOrNull(0)?.run {
                    detailHeaderWidget = this
                }

                footerSection?.widgetList?.getOrNull(0)?.run {
                    detailBuySellWidget = this
                }

                if (!floatingSection?.widgetList.isNullOrEmpty()) stockWidgetList = floatingSection?.widgetList
            }
            else -> {}
        }
    }
}
