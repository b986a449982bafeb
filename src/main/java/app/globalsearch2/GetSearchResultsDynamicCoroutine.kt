/*
 * Runs the dynamic global search call for the fragment view model and hands the returned search
 * results, possibly null, to a response handler. Each of the three handled outcomes (success,
 * error and no content) clears the view model's idle flag. A caller therefore sees the load as
 * finished even when no results arrive.
 */
package app.globalsearch2

import androidx.lifecycle.viewModelScope
import app.globalsearch.GetGlobalSearchDynamicSuspend
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import globalsearch.models.GlobalSearchResponse
import globalsearch.ui.DynamicResponseHandler
import globalsearch.ui.GlobalSearchFragmentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class GetSearchResultsDynamicCoroutine(private val viewModel: GlobalSearchFragmentViewModel) {

    suspend operator fun invoke() {
        RemoteSource.safeApiCall(
            call = GetGlobalSearchDynamicSuspend(
                viewModel.repository,
                viewModel.requestParams
            )
        )
            .let { response ->
                when (response) {
                    is Result.Success -> {
                        viewModel.isIdle = false
                        val response = (response.data as GlobalSearchResponse).data
                        val searchResults = response?.searchResults
                        // Handling starts a separate IO coroutine in the view model's scope.
                        // invoke returns before the results are processed, and that work is
                        // cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            DynamicResponseHandler(
                                viewModel,
                                searchResults
                            ).handle()
                        }
                    }

                    is Result.Error -> {
                        viewModel.isIdle = false
                    }

                    is Result.SuccessWithNoContent -> {
                        viewModel.isIdle = false
                    }
                }
            }

    }
}
