/*
 * Routes a widget call-to-action request to a Finbox API call chosen by its HTTP method, ignoring
 * case.
 */
package app.data.coroutines

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun baseResponseCall(
    method: String,
    repo: CommonRepository,
    url: String,
    params: Map<String, Any?>?,
    body: String?,
) = when
{
    // Null params become an empty map, so the request carries no query values.
    method.equals("GET", ignoreCase = true) ->
    {
        repo.getFinboxApi()
            .getWidgetCtaWithParams(url, params ?: mutableMapOf())
    }
    // DELETE sends only the URL, and params and body are ignored.
    method.equals("DELETE", ignoreCase = true) ->
    {
        repo.getFinboxApi().fetchWidgetCta(url)
    }
    else ->
    {
        // Any other method posts the body as JSON, falling back to an empty object.
        val requestBody = (body?.ifEmpty { "{}" } ?: "{}").toRequestBody("application/json".toMediaTypeOrNull())
        repo.getFinboxApi().postCommonWidgetCta(url, requestBody)
    }
}
