/*
 * Shows a web page in a WebView and lets that page call native code. onCreate reads an ACTION_VIEW
 * link whose first path segment is "webview" and takes its url query parameter. WebViewManager
 * turns that into the final URL and headers, and WebAppInterface is registered as the JavaScript
 * object "Android" before the page loads. canWebViewHandleBack is set at load and again on each
 * navigation, and onBackPressed reads it to pick who handles back. A share request goes from
 * JavaScript to the view model's referral data, then to a screenshot saved in the cache, then out
 * through a share chooser.
 */
package feature.rewards.view.activity.rewards

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.Observer

import app.actions.BaseActivity
import com.raltanex.core.BaseApplication
import app.base.core.util.json.JsonParser
import app.base.core.util.manager.WebViewManager
import app.navigation.openDeeplink
import app.shared.ui.view.util.ops
import app.shared.ui.view.util.opsFromList
import app.shared.ui.view.util.takeScreenshot

import com.appsflyer.AppsFlyerLib
import com.raltanex.common.model.ReferralCodeDataResponse

import feature.rewards.R
import feature.rewards.viewmodel.rewards.RewardsViewModel

import kotlinx.android.synthetic.main.activity_web_view.*

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

class WebViewActivity : BaseActivity() {

    private val webViewManager by lazy { WebViewManager(this) }
    /**
     * Lazy resolution caches what findViewById returns on first read, so the first read must come
     * after setContentView in onCreate.
     */
    private val webView by lazy { findViewById<WebView>(R.id.webView) }
    private val viewModel by viewModels<RewardsViewModel> { RewardsViewModel.Factory(application as BaseApplication) }
    /**
     * True while the current page URL carries a truthy canGoBack parameter; only onBackPressed
     * reads it.
     */
    private var canWebViewHandleBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = webViewClient

        webView.scrollBarSize = 0

        // Prepare HTTP Headers
        val headers = webViewManager.getHeaders()

        // Parse URL from intent
        val intentAction: String? = intent.action
        val intentData: String? = intent.dataString
        val intentUri: HttpUrl? = if ((intentAction == Intent.ACTION_VIEW)
            && (intentData?.isNotEmpty() == true)
        ) intentData.toHttpUrlOrNull()
        else null
        var url = ""
        if (intentUri?.pathSegments?.isNotEmpty() == true
            && intentUri.pathSegments[0] == "webview"
        ) {
            url = intentUri.queryParameter("url") ?: ""
        }
        // Registered before loadUrl so the first page's scripts can already reach the bridge.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        val finalUrl = webViewManager.getWebViewUrl(url)
        // getBooleanQueryParameter returns false for "false", "0" or a missing parameter, and true
        // for any other value.
        canWebViewHandleBack = finalUrl.toUri().getBooleanQueryParameter("canGoBack", false)
        webView.loadUrl(finalUrl, headers)
    }

    override fun onBackPressed() {
        // With the remote flag false or unavailable, back acts like a plain activity. Otherwise
        // the order is: the page's handler, then WebView history, then finishing.
        if (sessionManager?.remoteConfig?.getBoolean("webview_back_handling_enabled") != true) {
            return super.onBackPressed()
        }
        // The page handles the back press itself when it opted in through canGoBack
        if (canWebViewHandleBack) {
            // Only runs the page's global onBackPressed function. The activity stays open and
            // history is not popped, so the page must navigate or call back() or close() itself.
            webView?.loadUrl("javascript:onBackPressed()")
        } else if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is released before the activity's own teardown.
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Logs each load error as an analytics event, tagged with the URL the WebView
            // currently shows.
            this@WebViewActivity.ops("INDWebview_Injection_Failed", "url" to view?.url.toString())
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // Returning false lets the WebView load the URL itself; this hook only refreshes the
            // back flag. This overload serves API 24 and up, and the String overload below serves
            // older versions.
            val url = request.url.toString()
            canWebViewHandleBack = canUrlHandleBack(url)
            return false
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            canWebViewHandleBack = canUrlHandleBack(url)
            return false
        }
    }

    // A page opts into handling back presses through the canGoBack query parameter
    private fun canUrlHandleBack(url: String?): Boolean {
        return if (url != null) Uri.parse(url).getBooleanQueryParameter("canGoBack", false) else false
    }

    inner class WebAppInterface(private val context: Context) {
        @JavascriptInterface
        fun fetchWebviewParams() {
            // JavaScript bridge calls arrive on a background thread, so WebView work is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).post {
                val params = webViewManager.getWebViewParams()
                // Returns the parameters by calling the page's setMetaData function with them as a
                // single-quoted string literal.
                webView?.loadUrl("javascript:setMetaData('$params')")
            }
        }

        @JavascriptInterface
        fun redirect(navlink: String) {
            Handler(Looper.getMainLooper()).post { openDeeplink(navlink) }
        }

        @JavascriptInterface
        fun share(message: String?) {
            Handler(Looper.getMainLooper()).post {
                val shareMessage = message!!
                // The message becomes the share text. The referral data is observed with this
                // activity as lifecycle owner, so the callback stops once the activity is
                // destroyed.
                viewModel.getReferralCodeData().observe(this@WebViewActivity, Observer { generateLink(shareMessage, it) })
            }
        }

        @JavascriptInterface
        fun back() {
            Handler(Looper.getMainLooper()).post {
                // Pops WebView history when it can; otherwise the activity finishes.
                if (webView?.canGoBack() == true) {
                    webView?.goBack()
                } else {
                    close()
                }
            }
        }

        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun showToast(toastMsg: String?) {
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun track(eventParams: String?) {
            val jsonObject: JSONObject? = JsonParser.parseObject(eventParams)
            // Expects a JSON object with event_name and an event_Param string that holds a nested
            // JSON object. Each nested entry becomes a string pair, and if the map is missing the
            // event is sent with no pairs.
            val params = JsonParser.parseMap(jsonObject?.optString("event_Param").toString(), HashMap::class.java)
            val pairNames: MutableList<Pair<String, String?>> = ArrayList()
            if (params != null) {
                if (params.isNotEmpty()) {
                    for (key in params.keys) {
                        pairNames.add(Pair(key.toString(), params[key].toString()))
                    }
                }
            }

            // A missing event_name makes get throw JSONException, which the @Throws annotation
            // declares.
            context.opsFromList(jsonObject?.get("event_name").toString(), pairNames)
        }
    }

    private fun generateLink(code: String?, data: ReferralCodeDataResponse?) {
        AppsFlyerLib.getInstance().setAppInviteOneLink("ONELINK_TEMPLATE_ID")
        // The screenshot is saved first and shared with the message; if saving returns null,
        // nothing is shared.
        rootView.takeScreenshot(this, 64, 80) { bitmap: Bitmap ->
            storeScreenShot(bitmap, this)?.let { shareImageUri(it, code) }
        }
    }

    private fun shareImageUri(uri: Uri, shareText: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/png"
        // The image goes out as a content URI through EXTRA_STREAM, beside the text in EXTRA_TEXT.
        startActivity(Intent.createChooser(intent, "Send to"))
    }

    private fun storeScreenShot(image: Bitmap, context: Context): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var uri: Uri? = null
        try {
            // mkdirs does nothing harmful when the folder already exists.
            imagesFolder.mkdirs()
            val instance: Calendar = Calendar.getInstance()
            // The current time in milliseconds makes each share write its own file under
            // cacheDir/images. PNG is lossless, so the quality value 90 does not change the
            // output.
            val file = File(imagesFolder, "{" + instance.timeInMillis.toString() + "}_shared_image.png")
            FileOutputStream(file).use { fileOutputStream ->
                image.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
            // getUriForFile needs a FileProvider declared with this authority whose paths include
            // the images folder.
            uri = FileProvider.getUriForFile(context, "com.example.app.dev.debug.shareprovider", file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Stays null when the file write throws IOException.
        return uri
    }
}
