/*
 * Turns a call-to-action's request description into a single HTTP call. It reads the method, URL
 * and JSON data from cta.request, copies the data into a map, and then picks one of three service
 * calls: a POST with a body for type cancel-order, a bare POST for any other POST, and a GET for
 * everything else. headers is sent only inside the cancel-order body.
 */
package app.payment.continuations

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltanex.common.model.Cta
import org.json.JSONObject
import app.actions.DynamicApiResponseBody
import app.actions.GeneralResponse
import retrofit2.Response

class MakeDynamicApiCallContinuation(
    private val cta: Cta, private val repository: PaymentRepository
    , private val type: String, private val headers: HashMap<String, Any>
) : suspend () -> Response<GeneralResponse?> {
    override suspend fun invoke(): Response<GeneralResponse?> {

        val method = cta.request?.method
        // A missing request or URL becomes an empty string rather than null, so a call is still
        // made.
        val url = cta.request?.url ?: ""
        val data: JSONObject? = cta.request?.data
        // Copies the request data into a map; a parsing failure is reported and the map is sent as far as it got
        val payload = HashMap<String, Any>()
        if (data != null) {
            try {
                val keys = data.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // JSONObject.get returns raw values, so nested objects and arrays go into
                        // the map as JSONObject or JSONArray, not as maps.
                        payload[key] = data.get(key)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalArgumentException("Dynamic api payload parsing exception -- $e")
                )
            }
        }


        // The comparison ignores case, so Post also matches. A null method never matches and falls
        // through to the GET. Example: method POST with type refund calls postEmptyResponse, and
        // the copied payload is not sent.
        if (method.equals("post", true)) {
            return if (type == "cancel-order") repository.apiService.postEmptyResponseWithBody(
                url,
                DynamicApiResponseBody(payload = payload, data = headers)
            )
            else repository.apiService.postEmptyResponse(url)
        }
        return repository.apiService.fetchEmptyResponse(url)
    }
}
