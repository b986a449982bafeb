/*
 * Loads the home screen's meta info for HomeViewModel. It switches the init loader on, fetches the
 * navigation data and passes a successful body to applyMetaInfo. When the call fails or returns no
 * content, a JSON copy bundled in the app's assets is parsed instead. An error is posted on
 * pageInitLive only when that copy also yields nothing. Each instance serves one load with fixed
 * params.
 */
package app.home

import android.app.Application
import app.data.coroutines.DashboardNavigationFetch
import com.raltanex.common.model.home.HomeMetaInfoResponse
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MetaInfoLoader(
    private val viewModel : HomeViewModel,
    private val params : HashMap<String, String>,
    private val forceRefresh : Boolean
) {

    suspend fun load() {
        // A null profile leaves the file name null, and the loader is switched on regardless.
        val loadingStateFileName = viewModel.userRepository.getBasicProfile()?.getHomeLoadingStateJsonFileName()
        // setValue must run on the main thread. launchRefresh starts this in viewModelScope, whose
        // dispatcher is the main one.
        viewModel.authLive.value =
            HomeActivityViewState(toggleInitLoader = true, loadingStateFileName = loadingStateFileName)

        when (val metaInfoResult = RemoteSource.safeApiCall(true) {
            DashboardNavigationFetch(viewModel.userRepository, params)()
        }
        ) {
            is Result.Success -> {
                viewModel.applyMetaInfo(forceRefresh, metaInfoResult.data.data)
            }
            is Result.Error -> {
                // On a network error, usable fallback data is shown as if it had been loaded. The
                // error message is posted only when the asset also fails.
                val fallbackMetaInfo = loadFallbackResponse()?.data
                val isDataAvailable = fallbackMetaInfo != null
                if (isDataAvailable) {
                    fallbackMetaInfo?.let { viewModel.applyMetaInfo(forceRefresh, it) }
                } else {
                    // Only applyMetaInfo sends the event that turns off the init loader, so on
                    // this path the loader stays on.
                    viewModel.pageInitLive.value = HomeActivityViewState(error = metaInfoResult.error.message)
                }
            }
            is Result.SuccessWithNoContent -> {
                val fallbackMetaInfo = loadFallbackResponse()?.data
                val isDataAvailable = fallbackMetaInfo != null
                if (isDataAvailable) {
                    fallbackMetaInfo?.let { viewModel.applyMetaInfo(forceRefresh, it) }
                } else {
                    val message = "Something went wrong. Please try again later."
                    viewModel.pageInitLive.value = HomeActivityViewState(error = message)
                }
            }
        }
    }

    private suspend fun loadFallbackResponse(): HomeMetaInfoResponse? =
        withContext(Dispatchers.IO) {
            // Any failure opening or parsing the asset is logged and turned into null, which sends
            // load to its error branch. Reading runs on Dispatchers.IO.
            try {
                return@withContext viewModel.getApplication<Application>().assets.open(
                    "home_meta_fallback_response.json"
                ).bufferedReader().use {
                    BaseApplication.jsonParser.fromJson(
                        HomeMetaInfoResponse::class.java, it.readText()
                    )
                }
            } catch (e: Exception) {
                CrashReporter.getInstance().logException(
                    IllegalArgumentException("Home fallback response reading exception -- $e")
                )
            }
            return@withContext null
        }
}
