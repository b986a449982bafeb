/*
 * Shows caller-supplied HTML in a JavaScript-enabled WebView and watches each navigation for a
 * redirect whose URL contains "request_token=" or "code=". Such a navigation is stopped. The token
 * is taken from the request_token query parameter, or from code if that is absent. A non-empty
 * token goes back to the caller as the "request_token" extra with RESULT_OK, and the activity
 * closes. Page callbacks keep the loaded and in-progress flags, and Back steps through WebView
 * history before leaving.
 */
package feature.stocks.ui.add.trade.trading

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.actions.BaseActivity
import feature.stocks.R
import kotlinx.android.synthetic.main.activity_stock_execution_offsite_webview.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DomesticStockExecutionOffsiteWebviewActivity : BaseActivity() {

    /**
     * Read from the "extra_html" extra; a missing or non-String value gives null, which is then
     * loaded as an empty page.
     */
    val htmlData: String? by lazy {
        intent?.extras?.get("extra_html") as? String
    }

    private var isLoaded = false
    private var isRequestInProgress = false

    override val lightStatusBar: Boolean
        get() = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_execution_offsite_webview)

        stockExecutionWebview.apply {

            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                // A finished page sets both flags to true, while either error callback below sets
                // both to false.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    isRequestInProgress = true
                    isLoaded = true
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    isRequestInProgress = false
                    isLoaded = false
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    isRequestInProgress = false
                    isLoaded = false
                }

                // Older callback taking a URL string; returning true keeps the WebView from
                // loading that URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return isTokenRedirect(url)
                }

                // API 24+ variant; it passes the request's URL through the same check, so both
                // paths behave alike.
                @TargetApi(24)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return isTokenRedirect(url)
                }

                // Intercepts the redirect that carries the broker's login token
                fun isTokenRedirect(url: String): Boolean {
                    // Substring match anywhere in the URL; a matching navigation is stopped even
                    // if no non-empty token is found later.
                    if (url.contains("request_token=") || url.contains("code=")) {
                        retrieveTokenAndRegisterBroker(url)
                        return true
                    } else {
                        return false
                    }
                }
            }

            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Consuming every long press means the WebView's default long-press handling never
            // runs.
            setOnLongClickListener { true }
            isLongClickable = false
            isHapticFeedbackEnabled = false
            // No base URL or history URL is given; the HTML is decoded as UTF-8.
            loadDataWithBaseURL(null, htmlData ?: "", "text/html", "UTF-8", null)
        }
    }

    override fun onBackPressed() {
        if(stockExecutionWebview.canGoBack())
            stockExecutionWebview.goBack()
        else super.onBackPressed()
    }

    private fun retrieveTokenAndRegisterBroker(url: String) {
        // A URL that is not http or https is ignored; no token is read from it.
        val baseUrl = url.toHttpUrlOrNull() ?: return
        // request_token takes priority: a query "request_token=t1&code=c2" yields "t1".
        val token = baseUrl.queryParameter("request_token") ?: baseUrl.queryParameter("code")
        // With an empty or missing token the activity stays open on the current page.
        if (!token.isNullOrEmpty()) {
            val intent = Intent()
            intent.putExtra("request_token", token)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object
}
