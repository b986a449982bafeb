/*
 * Fetches tag data for the home screen's bottom tabs and publishes it as a view state. invoke
 * cancels whatever job viewModel.authJob holds, waits 100 ms, then on the IO dispatcher calls each
 * tab's primary API CTA through apiRequestHelper. It collects successful results paired with the
 * tab's index and finally posts them through dialogLive.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.data.coroutines.homeBottomActionItemResponseGetCall
import com.raltanex.common.model.home.BottomTabTagData
import com.raltanex.common.model.home.BottomTabTagResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchBottomActions(private val viewModel: HomeViewModel) {

    operator fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            // Cancel a running fetch and debounce before starting a new one
            viewModel.authJob?.cancel()
            // Holding the outer coroutine here lets a second invoke during the 100 ms delay cancel
            // it before any request is launched.
            viewModel.authJob = coroutineContext[Job]
            delay(100)
            // The fetch is launched in viewModelScope, not as a child of the outer coroutine, so
            // authJob is replaced to keep later cancels aimed at the running fetch.
            viewModel.authJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Stays null when no tab yields tag data, so the posted state then carries null
                // rather than an empty list.
                var newTabItemTag: ArrayList<Pair<Int, BottomTabTagData?>>? = null
                viewModel.bottomTabs?.forEachIndexed { index, bottomTagModel ->
                    if (bottomTagModel.tagCta?.primary?.isValidApiCta() == true) {
                        val url = bottomTagModel.tagCta?.primary?.request?.url ?: ""
                        val requestData = bottomTagModel.tagCta?.primary?.request?.data.toString()
                        val requestMethod = bottomTagModel.tagCta?.primary?.request?.method ?: ""
                        val retryApiRequest =
                            bottomTagModel.tagCta?.primary?.request?.retryApiRequest == true
                        val result = apiRequestHelper(
                            url,
                            requestData,
                            requestMethod,
                            retryApiRequest
                        )
                        if (result is Result.Success) {
                            val dataFetch = result.data as BottomTabTagResponse
                            if (dataFetch?.data?.tagData != null) {
                                if (newTabItemTag == null) {
                                    newTabItemTag = ArrayList()
                                }
                                // The index keeps results tied to bottomTabs positions; if only
                                // tabs 0 and 2 succeed the list is [(0, data0), (2, data2)].
                                newTabItemTag?.add(Pair(index, dataFetch.data))
                            }
                        }
                    }
                }

                // Setting LiveData.value needs the main thread, which viewModelScope's default
                // dispatcher provides.
                viewModel.viewModelScope.launch {
                    viewModel.dialogLive.value =
                        HomeActivityViewState(bottomTabItemsTagData = newTabItemTag)
                }
            }
        }
    }

    /**
     * Runs the repository GET for url inside safeApiCall, which receives the retry flag.
     */
    private suspend fun apiRequestHelper(
        url: String,
        requestData: String,
        requestMethod: String,
        retryApiRequest: Boolean
    ) = RemoteSource.safeApiCall(retryApiRequest) {
        viewModel.commonRepository.homeBottomActionItemResponseGetCall(url)
    }
}
