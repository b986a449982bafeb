/*
 * Refreshes the widgets page as one suspending action. It merges extra data into the query
 * parameters, optionally adding widget data collected from the store first. It can then wait,
 * bracket a widget fetch with progress events and finally reset the refreshing state.
 */
package app.widgetslist

import app.widget.state.WidgetsListNavigateTo
import kotlinx.coroutines.delay
import org.json.JSONObject

class RefreshPageAction(
    private val extraData: HashMap<String, String>?,
    private val viewModel: WidgetsListViewModel,
    private val widgets: List<Any>,
    private val showLoader: Boolean,
    private val pageId: Long?,
    private val showProgress: Boolean,
    private val forceRefresh: Boolean,
    private val queryParams: HashMap<String, String>,
    private val keepScroll: Boolean,
    private val tabName: String?,
) {
    suspend operator fun invoke() {
        // Only the string "true" triggers collection; each non-null collected value is stored by
        // its toString, overwriting keys of the same name.
        if (extraData?.get("extractData")=="true") {
            val extractedData = viewModel.store.collectWidgetData(
                JSONObject(),
                widgets,
                null
            )
            for ((key, value) in extractedData ?: emptyMap()) {
                if (value != null) {
                    extraData?.put(key, value.toString())
                }
            }
        }
        // This runs after extraction, so collected values also reach queryParams; a null extraData
        // adds nothing.
        extraData?.forEach {
            queryParams.put(it.key, it.value)
        }
        if (showLoader) viewModel.loadingState.value = false
        // pageId is used as milliseconds, so 500 waits half a second before fetching.
        if (pageId != null) delay(pageId)
        if (showProgress) {
            val event = WidgetsListNavigateTo(
                showProgress = true
            )
            viewModel.ctaResultEvent.value = event
        }
        // With showProgress set, a progress event is posted before this fetch and a
        // needPageRefresh event after it returns.
        viewModel.fetchWidgets(forceRefresh, queryParams, keepScroll,tabName)
        if (showProgress) {
            val event = WidgetsListNavigateTo(
                needPageRefresh = true
            )
            viewModel.ctaResultEvent.value = event
        }
        viewModel.refreshingState.value = viewModel.isNonDismissable
    }
}
