/*
 * Sends a CTA request through the common repository's widget CTA fetch and ignores the reply.
 */
package app.globalsearch2

import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication

internal class AsyncTrackRequestCoroutine(
    private val viewModel: GlobalSearchViewModel,
    private val request: Request?
) {

    suspend operator fun invoke() {
        val repo = viewModel.repository.value
        val url = request?.url
        val method = request?.method
        // Nothing is sent unless the request, its URL and its method are all present; the payload
        // goes as JSON text and the query map is copied into a mutable map.
        if (request != null && url != null && method != null) {
            repo.commonRepository.value.fetchWidgetCtaResponse(
                url,
                BaseApplication.jsonParser.toJson(request.data),
                method,
                false,
                request.queryParams?.let { it.toMutableMap() }
            )
        }
    }
}
