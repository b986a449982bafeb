/*
 * Runs one fetch through RemoteSource.safeApiCall and maps the Result onto uiState. The loader is
 * shown first, and each handled outcome then posts a state with hideLoader set. Success carries
 * the response's data as pageData, Error carries its message, and SuccessWithNoContent becomes a
 * fixed error text. It is a suspend function, so callers need a coroutine; SearchEventHandler uses
 * viewModelScope.
 */
package app.genericsearch.listeners

import app.genericsearch.GenericSearchPageFetcher
import app.genericsearch.GenericSearchPageResponse
import app.search.state.GenericSearchViewState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

// Loads the search page configuration and publishes loader, data and error states.
suspend fun GenericSearchViewModel.getGenericSearchPageData(
    endpoint: String,
    queryMap: Map<String, String>
) {
    uiState.postValue(GenericSearchViewState(showLoader = true))
    val remoteSource = RemoteSource.safeApiCall {
        GenericSearchPageFetcher(
            repository,
            endpoint,
            queryMap
        ).invoke()
    }
    // A Result of any other kind posts nothing, so the loader stays visible.
    if (remoteSource is Result.Success) {
        this.uiState.postValue(
            GenericSearchViewState(
                hideLoader = true,
                pageData = (remoteSource.data as GenericSearchPageResponse).data
            )
        )
    } else if (remoteSource is Result.Error) {
        this.uiState.postValue(
            GenericSearchViewState(
                hideLoader = true,
                error = remoteSource.error.message
            )
        )
    } else if (remoteSource is Result.SuccessWithNoContent) {
        this.uiState.postValue(
            GenericSearchViewState(
                hideLoader = true,
                error = "Something went wrong. Please try again later."
            )
        )
    }
}
