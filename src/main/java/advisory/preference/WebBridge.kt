/*
 * Exposes methods to JavaScript for toasts, deep links and analytics, turning null arguments into
 * empty strings. Both tracking methods read event_name and an event_Param object and flatten its
 * entries into string pairs. track catches any failure and logs it as a debug event, while
 * trackEvent lets errors propagate.
 */
package advisory.preference

import analytics.AnalyticsHelper
import android.content.Context
import android.webkit.JavascriptInterface
import app.common.format.showToast
import app.ui.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.raltanex.core.BaseApplication
import org.json.JSONException
import org.json.JSONObject

class WebBridge(private val context: Context) {

    @JavascriptInterface
    fun showError(errorMessage: String?) {
        showToast(context, errorMessage ?: "")
    }

    @JavascriptInterface
    fun showSuccess(successMessage: String?) {
        showToast(context, successMessage ?: "")
    }

    @JavascriptInterface
    fun redirect(uri: String?) {
        AppUtils.openDeeplink(context, uri ?: "")
    }

    @JavascriptInterface
    fun track(json: String?) {
        val context = context
        try {
            // A null or non-object json throws here and lands in the catch below.
            val jsonObject = JsonParser.parseString(json).asJsonObject
            val gson = Gson()
            val trackparams = gson.fromJson(jsonObject.getAsJsonObject("event_Param").toString(), HashMap::class.java)
            val trackparamsarraylist: ArrayList<Pair<String, String>> = arrayListOf()
            for (key in trackparams.keys) {
                // Values are stringified after Gson parsing, so a number 3 becomes "3.0".
                trackparamsarraylist.add(Pair(key.toString(), trackparams[key].toString()))
            }
            AnalyticsHelper.trackContextEvent(
                context,
                jsonObject.get("event_name").asString,
                trackparamsarraylist
            )
        } catch (e: Exception) {
            AnalyticsHelper.track(context, "debug", *arrayOf("exception" to e))
        }
    }

    /** Track event from js  */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun trackEvent(json: String?) {
        val jsonObject: JSONObject? = BaseApplication.jsonParser.parseJsonObject(json)
        val trackParams =
            BaseApplication.jsonParser.parseObject(HashMap::class.java, jsonObject?.optString("event_Param").toString()) as HashMap<*, *>?
        val trackParamsArrayList: ArrayList<Pair<String, String>> = ArrayList()
        if (trackParams != null) {
            for (key in trackParams.keys) {
                trackParamsArrayList.add(Pair(key.toString(), trackParams[key].toString()))
            }
        }
        AnalyticsHelper.trackEventList(
            context,
            jsonObject?.get("event_name").toString(),
            trackParamsArrayList
        )
    }
}
