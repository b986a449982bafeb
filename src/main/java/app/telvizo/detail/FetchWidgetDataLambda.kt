/*
 * Fetches one widget's data through the view model's repository, sending along a copy of the view
 * model's current query params. On success it writes the unwrapped payload into widgetData; a
 * failure or a null payload leaves widgetData as it was.
 */
package app.telvizo.detail

import com.raltanex.common.investments.model.WidgetDataResponse
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope

/** Loads the data of a single widget and publishes it to [TelviZoDetailViewModel.widgetData]. */
class FetchWidgetDataLambda(
    private val vm: TelviZoDetailViewModel,
    private val widgetId: Int,
    private val widgetSource: String,
    private val widgetTab: String,
    private val forceRefresh: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = vm.repository.fetchWidgetDataWithFilters(
            widgetId, widgetSource, null, null, null, vm.queryParams.toMap<String?, Any?>(), widgetTab, forceRefresh
        )
        if (result is Result.Success<*>) {
            // The safe cast means a success payload of any other type is skipped instead of
            // throwing.
            val data = (result.data as? WidgetDataResponse)?.data
            if (data != null) {
                vm.widgetData.value = data
            }
        }
    }
}
