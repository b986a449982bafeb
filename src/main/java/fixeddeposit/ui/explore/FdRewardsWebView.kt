/*
 * Shows a rewards web page in a WebView, loading a fixed base address with the cin value from the
 * launching deeplink appended. The first request carries a bearer token and a platform header.
 * JavaScript is enabled, and a bridge object named "Android" lets the page close this screen or
 * report analytics events. The WebView is paused and resumed along with the activity.
 */
package fixeddeposit.ui.explore

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import `in`.raltanex.databinding.ActivityFdRewardsWebViewBinding
import app.actions.FeatureBaseActivity
import app.session2.TokenStore2
import analytics.AnalyticsHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FdRewardsWebView : FeatureBaseActivity() {

    override fun getScreenName(): String = "FdRewardsWebView"
    /**
     * The cin value is appended straight after "cin=", so an empty cin gives an address ending in
     * "cin=".
     */
    private val baseUrl = "https://core.fdrewards.example/api/v1/fd/ind-coins/?cin="

    lateinit var binding: ActivityFdRewardsWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityFdRewardsWebViewBinding.inflate(
                layoutInflater, null, false
            )
        setContentView(binding.root)
        val webView = binding.fdWebView
        webView.settings.javaScriptEnabled = true
        webView.setScrollBarSize(0)
        val headers = HashMap<String, String>()
        // Headers passed to loadUrl go only with that initial request, not with later navigations
        // inside the page.
        headers["Authorization"] = "Bearer ${TokenStore2(application).getToken()}"
        headers["platform"] = "Android"
        // Forward the cin query parameter of the deeplink to the rewards page
        var cin = ""
        val deeplinkUrl = intent.getStringExtra("deeplink_url")
        if (deeplinkUrl != null && deeplinkUrl.isNotEmpty()) {
            val url = deeplinkUrl.toHttpUrlOrNull()
            // The cin value is read only when the deeplink parses as a URL, has at least one path
            // segment, and contains the text "cin" anywhere; otherwise cin stays empty.
            if (url != null && url.pathSegments.isNotEmpty() && url.toString().contains(
                    "cin"
                )
            ) {
                cin = url.queryParameter("cin") ?: ""
            }
        }
        val url = (StringBuilder(baseUrl).append(cin)).toString()
        // Registered before loadUrl so that the page loaded here can already call the bridge.
        webView.addJavascriptInterface(JsBridge(this), "Android")
        webView.loadUrl(url, headers)
    }

    // Exposed to the page's JavaScript as "Android"
    inner class JsBridge(val context: Context) {
        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun track(breadCrumbMap: String?) {
            try {
                val properties = ArrayList<Pair<String, String>>()
                val jsonObject = JsonParser.parseString(breadCrumbMap).asJsonObject
                val params = Gson().fromJson(jsonObject.getAsJsonObject("event_Param").toString(),
                    HashMap::class.java) as HashMap<*, *>
                params.keys.forEach {
                    properties.add(
                        Pair(
                            it.toString(), params[it].toString()
                        )
                    )
                }
                AnalyticsHelper.trackContextEvent(
                    context,
                    jsonObject["event_name"].asString,
                    properties
                )

            } catch (e: Exception) {
                AnalyticsHelper.track(
                    context,
                    JsonParser.parseString(breadCrumbMap).asJsonObject["event_name"].asString,
                    properties = arrayOf(),
                    bypass = false
                )
            }
        }

    }

    override fun onPause() {
        binding.fdWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.fdWebView.onResume()
    }

}
