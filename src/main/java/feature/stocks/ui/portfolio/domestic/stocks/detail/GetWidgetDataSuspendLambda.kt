/*
 * Fetches data for one widget and swaps it into the tab's widget list. When a see-more key is
 * given, cached request data for that key is read first and passed to widgetApiCall. On success,
 * after a 200 ms wait, the response replaces the widget for the given view type. Failures are
 * ignored.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.getWidgetDataSuspendLambda(
    seeMoreKey: String?,
    stockDetailPageTabViewModel: StockDetailPageTabViewModel,
    ctaModel: Cta,
    viewType: Long,
    addToBottom: Boolean,
    limit : Int?
) {
    // A null limit defaults to 20; without a key the request stays null.
    val request = if (seeMoreKey != null) stockDetailPageTabViewModel.baseRepository.getCacheDataForKey(seeMoreKey, limit ?: 20) else null
    val result = widgetApiCall(
        stockDetailPageTabViewModel.eventHandler,
        stockDetailPageTabViewModel.lastTabId,
        ctaModel,
        request,
        stockDetailPageTabViewModel.stocksRepository
    )
    when (result) {
        is Result.Success -> {
            delay(200)
            // Null response data leaves the widget list unchanged.
            result.data.data?.apply {
                stockDetailPageTabViewModel.replaceWidgetAndProcess(
                    this,
                    viewType,
                    addToBottom
                )
            }
        }

        else -> {}
    }
}
