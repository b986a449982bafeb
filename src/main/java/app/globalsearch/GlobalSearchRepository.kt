/*
 * Gives one shared entry point for global search requests, built once per process through
 * ThreadSafeLazy from a BaseApplication. The Retrofit service, CommonRepository and CommonHelper
 * are each created lazily on first use. The two search methods force the helper, and with it the
 * repository, before calling the service. getGlobalSearch picks a URL from the endpoint and source
 * screen, while getGlobalSearchDynamic always uses the dynamic path. globalSearchBaseCall sends a
 * widget request whose HTTP verb is chosen by a string.
 */
package app.globalsearch

import app.data.coroutines.CommonRepository
import app.session2.ThreadSafeLazy
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.core.BaseApplication
import globalsearch.models.GlobalSearchResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class GlobalSearchRepository private constructor(application: BaseApplication) {

    // Create a singleton with a parameter.
    companion object :
        ThreadSafeLazy<GlobalSearchRepository, BaseApplication>(::GlobalSearchRepository)

    /**
     * The first read builds the service from the application's retrofitFactory, and later reads
     * reuse it.
     */
    val apiService =
        lazy { application.retrofitFactory.getApiService(GlobalSearchApiService::class.java) as GlobalSearchApiService }
    val commonRepository = lazy { CommonRepository.getInstance(application) }
    /**
     * Reading helper also forces commonRepository, because the helper's constructor takes its
     * value.
     */
    private val helper = lazy { CommonHelper(commonRepository.value) }

    suspend fun getGlobalSearch(
        source: String, endpoint: String?,
        queries: MutableMap<String, Any>?
    ): Response<GlobalSearchResponse?> {
        val service = apiService.value
        // Initializes the helper and its repository.
        helper.value
        // Choosing appropriate API endpoint based on the source screen
        val url =
            if (endpoint.isNullOrEmpty()) if ("watchlist".equals(
                    source,
                    true
                )
            ) "https://global-search.api.example/public/v2/global-search/?intent=watchlist_v2"
            else "https://global-search.api.example/public/v2/global-search/" else endpoint
        return service.getGlobalSearch(url, queries)
    }

    suspend fun getGlobalSearchDynamic(
        queries: MutableMap<String, Any>?
    ): Response<GlobalSearchResponse?> {
        val service = apiService.value
        // Initializes the helper and its repository.
        helper.value

        return service.getGlobalSearch(
            "https://global-search.api.example/public/v2/global-search/dynamic/",
            queries
        )
    }

    suspend fun globalSearchBaseCall(
        type: String,
        api: String,
        body: String?
    ): Response<CommonWidgetCtaApiResponse> {
        // type is compared ignoring case, and every value other than GET or DELETE falls through
        // to POST. For example, "put" or "" is sent as a POST.
        return when {
            type.equals("GET", true) -> apiService.value.getWidget(api)
            type.equals("DELETE", true) -> apiService.value.deleteWidget(api)
            else -> {
                // A missing or empty body is sent as an empty JSON object.
                val json = if (body.isNullOrEmpty()) "{}" else body
                apiService.value.postWidget(
                    api,
                    json.toRequestBody("application/json".toMediaType())
                )
            }
        }
    }
}
