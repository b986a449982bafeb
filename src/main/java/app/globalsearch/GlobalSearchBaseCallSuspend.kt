package app.globalsearch

import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import retrofit2.Response

/**
 * A search CTA's request ([method] on [url] with [body]), as the block RemoteSource.safeApiCall
 * runs.
 */
class GlobalSearchBaseCallSuspend(
    private val method: String,
    private val repository: GlobalSearchRepository,
    private val url: String,
    private val body: String?
) : suspend () -> Response<CommonWidgetCtaApiResponse> {
    override suspend fun invoke(): Response<CommonWidgetCtaApiResponse> = repository.globalSearchBaseCall(method, url, body)
}
