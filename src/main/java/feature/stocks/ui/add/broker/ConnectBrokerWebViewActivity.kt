/*
 * Hosts a broker sign-in page in a WebView and hands a token from its redirect back to the calling
 * activity. onCreate binds the views, wipes the WebView cache, history, form data and all cookies,
 * then loads the URL from the "extra_url" extra. From then on brokerWebViewClient checks each
 * navigation: a URL carrying request_token= or code= is stopped, and a non-empty value ends the
 * activity with RESULT_OK and a "request_token" extra. The close button and the back key leave
 * without setting a result, while onPause and onResume forward to the WebView.
 */
package feature.stocks.ui.add.broker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import analytics.trackEvent
import app.actions.FeatureBaseActivity
import androidx.viewbinding.ViewBindings
import app.common.view.DebouncedClickListener
import com.raltanex.common.customview.webview.AdvancedWebView
import databinding.ConnectBrokerWebViewBinding
import `in`.raltanex.R
import webviewutils.NoLongClickListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import android.net.Uri

class ConnectBrokerWebViewActivity : FeatureBaseActivity() {

    private lateinit var binding: ConnectBrokerWebViewBinding
    private val screenName = "InvestmentsStocksConnectBrokerWeb"
    /**
     * Filled in onCreate from "extra_url", left empty when that extra is absent.
     */
    private var targetUrl = ""
    /**
     * Read lazily, false when the extra is missing, and only consulted when the close button is
     * tapped.
     */
    private val onboardingFlag = lazy {
        intent.getBooleanExtra("onboarding", false)
    }

    fun showBackButton(): Boolean = true
    override fun getScreenName(): String = screenName
    override fun setupToolbar() {
        // Skipping toolbar setup
    }

    fun showBottomBar(): Boolean {
        return false
    }

    /**
     * Back first walks the WebView's own history, so the activity closes only once there is no
     * earlier page.
     */
    override fun onBackPressed() {
        binding.apply {
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_connect_broker_webview, null, false)
        // Binds the required child views, failing with the id of the first one missing
        binding = run {
            var missingId = R.id.imageClose
            val imageClose = ViewBindings.findChildViewById(view, R.id.imageClose) as ImageView?
            if (imageClose != null) {
                missingId = R.id.progressBar
                // The progress bar must exist for binding to succeed, but it is not passed into
                // the binding.
                if ((ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?) != null) {
                    missingId = R.id.toolbarText
                    val toolbarText = ViewBindings.findChildViewById(view, R.id.toolbarText) as TextView?
                    if (toolbarText != null) {
                        missingId = R.id.webView
                        val webView = ViewBindings.findChildViewById(view, R.id.webView) as AdvancedWebView?
                        if (webView != null) {
                            return@run ConnectBrokerWebViewBinding(view as FrameLayout, imageClose, toolbarText, webView)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(binding.root)

        binding.apply {
            // Closing calls finish with no setResult, so the caller receives the default cancelled
            // result and no token.
            imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View): Unit = with(this@ConnectBrokerWebViewActivity){
                    if (onboardingFlag.value) {
                        trackEvent("Cross on Broker Connect OB", emptyArray(), false)
                    }
                    finish()
                }
            })
            toolbarText.text = intent.getStringExtra("extra_title") ?: ""
            webView. apply {
                // Together with the cookie removal below, this makes every visit start without a
                // session left over from an earlier broker login.
                clearCache ( true)
                clearHistory ()
                clearFormData ()
            }

            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

            targetUrl = intent.getStringExtra("extra_url") ?: ""

            webView.settings.javaScriptEnabled = true

            // Set before loadUrl so that even the first redirect goes through handleRedirectUrl.
            webView.webViewClient = brokerWebViewClient

            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            webView.setOnLongClickListener(NoLongClickListener())

            webView.isLongClickable = false
            webView.isHapticFeedbackEnabled = false

            webView.loadUrl(targetUrl)
        }
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Both overloads of shouldOverrideUrlLoading defer to handleRedirectUrl, so newer and older
     * WebView callbacks behave the same.
     */
    private val brokerWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            val valid = handleRedirectUrl(request.url.toString())
            return valid
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            val valid = handleRedirectUrl(url)
            return valid
        }

        // Returns true, blocking the load, for any URL containing request_token= or code=, even
        // when no value is found; every other URL returns false and loads normally.
        private fun handleRedirectUrl(url: String): Boolean {
            when (true) {
                (url.contains("request_token=") || url.contains("code=")) -> {
                    val httpUrl = url.toHttpUrlOrNull()
                    val uri = Uri.parse(url)
                    val requestToken = if (httpUrl != null) {
                        // When both parameters are present, request_token wins over code:
                        // "?code=a&request_token=b" yields "b".
                        httpUrl.queryParameter("request_token") ?: httpUrl.queryParameter("code")
                    } else if (uri.isHierarchical) {
                        uri.getQueryParameter("request_token") ?: uri.getQueryParameter("code")
                    } else {
                        null
                    }

                    // An empty or missing value still blocks the page but leaves the activity open
                    // on the current page.
                    if (!requestToken.isNullOrEmpty()) {
                        // Success
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("request_token", requestToken)
                        })
                        finish()
                    }

                    return true
                }
                else -> {}
            }
            return false
        }

        // These overrides only call the base class, so loading finishes and errors need no extra
        // handling.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
