/*
 * Runs a widget CTA request in the view model's coroutine scope and publishes the outcome on
 * uiState. handleApi posts a loading state, takes the API handle from the repository's storage,
 * and calls callWidgetCta with the request's url, body, method and retry flag. It then replaces
 * that state with either the serialized widget page or an error message, clearing the loader in
 * both cases.
 */
package app.genericsearch.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.genericsearch.GenericSearchRepository
import app.livedata.SingleLiveEvent
import app.search.state.GenericSearchViewState
import app.search.state.SearchEvent
import com.raltanex.common.model.Cta
import com.raltanex.common.model.widget.WidgetPageConfigItem
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.model.widget.WidgetsData
import com.raltanex.common.model.widget.WidgetsResponse
import com.raltanex.common.model.widget.WidgetsSection
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.launch

class GenericSearchViewModel(
    val repository: GenericSearchRepository,
) : ViewModel() {
    var pageConfigItem: WidgetPageConfigItem? = null
    var selectedCta: Cta? = null
    var retryCta: Cta? = null
    val searchEvents = SingleLiveEvent<SearchEvent>()
    val uiState = MutableLiveData<GenericSearchViewState>()
    var queryKey: String = "search_query"

    /**
     * A null CTA ends the coroutine before any state is posted, so no loader appears; otherwise
     * observers get a loader state followed by one result state.
     */
    fun handleApi(cta: Cta?) {
        viewModelScope.launch {
            if (cta == null) return@launch
            // Each state is built fresh, so nothing from an earlier search carries over.
            uiState.value = GenericSearchViewState(showSearchLoader = true)
            val api = repository.storage.value
            // A missing URL is sent as an empty string rather than null.
            val url = cta.request?.url.orEmpty()
            val postBodyData = cta.request?.data.toString()
            val method = cta.request?.method
            val shouldGroupApi = cta.request?.retryApiRequest
            when (val response = api.callWidgetCta(url, postBodyData, method, shouldGroupApi)) {
                is Result.Success<*> -> {
                    // If the payload is not a CommonWidgetCtaApiResponse or has no list, the
                    // section carries a null widget list and no error is shown; null entries in
                    // the list are dropped.
                    uiState.value = GenericSearchViewState(
                        // The list reads a page (data.content_section.widgets), so the answer's widgets go in as one.
                        searchResponse = BaseApplication.jsonParser.toJson(WidgetsResponse(WidgetsData(contentSection =
                            WidgetsSection((response.data as? CommonWidgetCtaApiResponse)?.data?.widgetList?.filterNotNull(), 1)))),
                        hideSearchLoader = true
                    )
                }

                is Result.Error -> {
                    uiState.value = GenericSearchViewState(
                        searchError = response.error.message,
                        hideSearchLoader = true
                    )
                }

                is Result.SuccessWithNoContent -> {
                    // A reply with no body is reported as a generic error, because there are no
                    // widgets to show.
                    uiState.value = GenericSearchViewState(
                        searchError = "Something went wrong. Please try again later.",
                        hideSearchLoader = true
                    )
                }
            }
        }
    }
}
