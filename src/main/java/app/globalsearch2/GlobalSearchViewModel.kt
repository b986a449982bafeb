/*
 * Holds global search state for a page: it loads the page's filter list, turns each backend filter
 * into fragment metadata published as UI state, and shares the search text with the result pages.
 * Each load sends the stored offset, platform and version as query parameters and keeps the next
 * offset from the reply, so repeated loads page through results. searchWithPage switches the page
 * name before loading, and trackRequest sends tracking calls in the view model's scope.
 */
package app.globalsearch2

import android.app.Application
import androidx.activity.r_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.globalsearch.GetGlobalSearchSuspend
import com.raltanex.common.model.Request
import app.globalsearch.GlobalSearchRepository
import app.resource.UiState
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import globalsearch.models.GlobalSearchFragmentMetaData
import globalsearch.models.GlobalSearchResponse
import kotlinx.coroutines.launch

class GlobalSearchViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Resolved on the first read of value; the coroutines in this package reach the repository the
     * same way.
     */
    val repository = lazy {
        GlobalSearchRepository.getInstance(getApplication())
    }

    private val mutableSearchResults =
        MutableLiveData<UiState<List<GlobalSearchFragmentMetaData>>>()
    val searchResults = mutableSearchResults

    private val mutableSearchResponse = MutableLiveData<UiState<GlobalSearchResponse>>()
    val searchResponse = mutableSearchResponse

    var isNewSearch: Boolean = false

    /** The search box text: the activity sets it as the user types, the result pages read it. */
    val mutableQuery = MutableLiveData<String>()
    val query = mutableQuery

    /** The same live data as the query: the result pages search again whenever the text changes or is cleared. */
    private val mutableClearQuery = mutableQuery
    val clearQuery = mutableClearQuery

    /**
     * Offset sent with the next load; it falls back to 0 once the backend reports completion or
     * omits an offset.
     */
    private var offset = 0

    private val mutableUrl = MutableLiveData<String>()
    val url = mutableUrl

    var pageName = "global_search"

    private val mutableSelectedEvent = MutableLiveData<String>()
    val selectedEvent = mutableSelectedEvent

    /**
     * The map is kept across loads, so keys other code puts here are sent again, while offset,
     * platform and version are overwritten on every call.
     */
    var queryParams = HashMap<String, String>()

    init {
        ArrayList<GlobalSearchFragmentMetaData>()
    }

    fun loadSearchResults(version: String, endpoint: String?) {
        queryParams["offset"] = offset.toString()
        queryParams["platform"] = "android"
        queryParams["version"] = version

        // Observers see Idle while the request is in flight.
        mutableSearchResults.value = UiState.Idle

        // Runs on the view model's scope on the main dispatcher, so live data can be set with
        // value and the call is cancelled with the view model.
        viewModelScope.launch {
            RemoteSource.safeApiCall(
                call = GetGlobalSearchSuspend(repository.value, pageName, endpoint, queryParams)
            ).let { response ->
                when (response) {
                    is Result.Success -> {
                        mutableSearchResponse.value = UiState.Success(response.data)
                        val data = response.data.data
                        // Keep paging only while the backend reports the results as incomplete
                        offset = if (data?.searchResults?.isCompleted == false) {
                            // For example, a reply with isCompleted false and offset 20 sends
                            // offset=20 next time. An isCompleted of true or null resets it to 0.
                            data?.searchResults?.offset ?: 0
                        } else {
                            0
                        }
                        val metaData = mutableListOf<GlobalSearchFragmentMetaData>()
                        // Each filter yields one metadata entry in backend order, even a null one,
                        // with empty label and filter strings as fallbacks and its broadcasts
                        // stored as JSON text.
                        data?.filters?.forEach {
                            val filterSelected: Boolean = it?.selected == true
                            metaData.add(
                                GlobalSearchFragmentMetaData(
                                    it?.label ?: "",
                                    it?.getFilter() ?: "",
                                    it?.queryParams,
                                    it?.endpoint,
                                    BaseApplication.jsonParser.toJson(it?.broadCasts),
                                    it?.selected == true,
                                    it?.events
                                )
                            )
                        }
                        mutableSearchResults.value = UiState.Success(metaData)
                    }

                    is Result.Error -> {
                        mutableSearchResults.value = UiState.Failure(response.error.message)
                    }

                    is Result.SuccessWithNoContent -> {
                        r_2.l("Something went wrong. Please try again later.", mutableSearchResults)
                    }
                }
            }
        }
    }

    /**
     * The query is emptied after the load starts, which notifies observers of both query and
     * clearQuery.
     */
    fun searchWithPage(version: String, endpoint: String?, pageName: String) {
        this.isNewSearch = false
        this.pageName = pageName
        loadSearchResults(version, endpoint)
        mutableClearQuery.value = ""
    }

    /** Sends a CTA's tracking request; its reply is not used. */
    fun trackRequest(request: Request?) {
        viewModelScope.launch { AsyncTrackRequestCoroutine(this@GlobalSearchViewModel, request)() }
    }

}
