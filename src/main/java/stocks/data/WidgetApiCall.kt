/*
 * Sends a widget's CTA request and picks the path from the HTTP method and whether the style
 * source has style keys for the endpoint. A POST with no keys is a plain call carrying
 * build-metadata headers. A POST with keys goes through postWidgetConfig. Any other method goes to
 * resolveCommonData. Every path sends the same body, which holds the serialized widget meta under
 * "cacheData".
 */
package stocks.data

import app.evvimex.FireStoreManager
import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.coroutineScope

internal suspend fun widgetApiCall(
    styleSource: FireStoreManager?,
    endpoint: String,
    cta: Cta,
    widgetApiMeta: Any?,
    repository: StocksRepository
): Result? {
    val styleKeys = styleSource?.fetchStyleKeys(endpoint)
    val apiMethod = cta.request?.method
    // A missing URL becomes an empty string rather than stopping the call.
    val apiUrl = cta.request?.url ?: ""

    val body =
        hashMapOf(
            "cacheData" to (BaseApplication.jsonSerializer().toJson(widgetApiMeta)
                ?: "{}")
        )

    // The match ignores case, so "POST" and "post" both take this branch; a null method takes the
    // else branch.
    return if (apiMethod.equals("post", true)) {
        // A null styleSource also leads here, because the keys are then null.
        if (styleKeys.isNullOrEmpty()) {
            RemoteSource.safeApiCall {
                val appBuildMeta = BaseApplication.appBuildMeta()
                repository.apiService.getPostResponse(
                    uniqueId = appBuildMeta.uniqueId,
                    domain = appBuildMeta.domain,
                    app_version = appBuildMeta.appVersion,
                    cookie = appBuildMeta.cookie.asHeader(),
                    platform = appBuildMeta.platform,
                    device_id = appBuildMeta.farmHash64,
                    url = apiUrl,
                    body = body
                )
            }
        } else {
            // coroutineScope waits for any coroutines started inside it before returning the
            // result.
            coroutineScope {
                postWidgetConfig(
                    styleSource,
                    endpoint,
                    repository,
                    apiUrl,
                    styleKeys,
                    body
                )
            }
        }
    } else
        repository.resolveCommonData(
            apiUrl,
            body,
            styleSource,
            endpoint,
            styleKeys,
            HashMap()
        )
}
