package app.telvizo.detail

import kotlinx.coroutines.CoroutineScope
import app.config.WidgetConfig

/** Requests the next page of the stocks list widget while flagging the view model as loading. */
class LoadMoreStocksLambda(
    private val vm: TelviZoDetailViewModel,
    private val data: WidgetConfig,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the request and cleared only once the fetch returns, so the flag covers
        // the whole page request.
        vm.isLoadingMore = true
        vm.useCase.fetchStockDetailWidgetData(
            5, data, vm.exchangeCode, page = page, extras = null, queryParams = vm.queryParams
        )
        vm.isLoadingMore = false
    }
}
