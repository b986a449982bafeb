/*
 * This builds request parameters from the CTA's request data and the view model's current widget
 * list, then asks the view model to reload the page with them.
 */
package app.stockorder

import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class ExtractDataAndRefreshCoroutine(
    private val viewModel: StockDetailPageTabViewModel,
    private val cta: Cta?
) {
    suspend fun invokeSuspend() {
        val rawPayloadProvider = viewModel.getRawStockPayloadProvider()
        // A null CTA, request or widget list is passed on as null. If the result map is null, an
        // empty parameter map is still requested.
        val map = rawPayloadProvider.collectWidgetData(cta?.request?.data, viewModel.widgetList.value?.list, null)
        // Keep only entries with a value, stringified
        val params = HashMap<String, Any>()
        // Null values are dropped and the rest are converted to strings. For example, {qty=5,
        // note=null} becomes {qty="5"}.
        map?.entries?.forEach { (key, value) ->
            if (value != null) {
                params[key] = value.toString()
            }
        }
        viewModel.requestPageData(params)
    }
}
