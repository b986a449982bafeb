/*
 * Builds the network calls for widget pages on top of CommonRepository. Each call gets a
 * WidgetService from the application's retrofit factory and passes the URL along with the fixed
 * strings "6.0.3" and "android"; only baseWidgetResponseCoroutine forwards caller headers.
 * buildUpiPackageRequest asks the package manager which activities handle each UPI intent and
 * keeps the allowed apps among them.
 */
package app.widget

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.google.gson.JsonObject
import com.raltanex.common.model.UpiPackage
import com.raltanex.common.model.UpiPackageRequest
import com.raltanex.common.model.widget.WidgetsResponse
import network.ApiResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The service is fetched again on each call; nothing here keeps it between requests.
 */
private fun CommonRepository.widgetService(): WidgetService =
    application.retrofitFactory.getApiService(WidgetService::class.java)

/**
 * The call behind a CTA's widget request: "post" (any case) posts data as the JSON body, anything
 * else, null included, is a GET.
 */
fun CommonRepository.baseWidgetResponseCoroutine(
    method: String?,
    url: String,
    data: String,
    headers: Map<String, String>?
): suspend () -> ApiResult<WidgetsResponse> = {
    if (method.equals("post", ignoreCase = true)) {
        // The request is built inside the returned lambda, so nothing is sent until the caller
        // invokes it; a null headers map is sent as an empty one.
        widgetService().postWidgets(
            url, data.toRequestBody("application/json".toMediaType()), "6.0.3", "android", emptyMap(), headers.orEmpty()
        )
    } else {
        widgetService().getWidgets(url, "6.0.3", "android", emptyMap(), headers.orEmpty())
    }
}

/**
 * Unlike baseWidgetResponseCoroutine, these raw-JSON variants send empty maps for both map
 * arguments.
 */
suspend fun CommonRepository.postWidgetRawString(url: String, body: RequestBody): ApiResult<JsonObject> =
    widgetService().postWidgetJson(url, body, "6.0.3", "android", emptyMap(), emptyMap())

suspend fun CommonRepository.getWidgetStringRaw(url: String): ApiResult<JsonObject> =
    widgetService().getWidgetsJson(url, "6.0.3", "android", emptyMap(), emptyMap())

/**
 * The installed UPI apps among UpiPackage.scannablePackages, each with the UPI intents
 * (UpiPackage.intentsToCheck) it handles.
 */
fun CommonRepository.buildUpiPackageRequest(): UpiPackageRequest {
    // A LinkedHashMap keeps packages in the order they were first found.
    val found = LinkedHashMap<String, MutableList<String>>()
    UpiPackage.intentsToCheck.forEach { uri ->
        application.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0)
            .forEach { info ->
                val packageName = info.activityInfo.packageName
                // Apps outside scannablePackages are dropped even when they handle the intent.
                // getOrPut makes an app that answers several intents appear once, with those URIs
                // in the order checked.
                if (packageName in UpiPackage.scannablePackages) {
                    found.getOrPut(packageName) { mutableListOf() }.add(uri)
                }
            }
    }
    // For example, one allowed app that handles two of the intents yields a single UpiPackage
    // listing both URIs; if no allowed app is installed, the list is empty.
    return UpiPackageRequest(found.map { (packageName, intents) -> UpiPackage(packageName, intents) })
}
