/*
 * Hosts a web-based e-sign flow inside a WebView and hands its outcome back to the caller.
 * onCreate asks the view model to read the launch intent, then sets up a freshly cleared WebView,
 * the close button and a view-state observer; if the intent is rejected, it shows a toast and
 * finishes instead. Page navigation is routed through the view model's interceptUrl, and load,
 * HTTP and SSL errors are reported as app-health events. Page scripts call back through a bridge
 * named "Android". The view model's pollingJob is shared state: back presses start a status poll,
 * and onDestroy cancels it.
 */
package com.raltanex.common.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.ui.binding.DigioWebViewBinding
import app.resource.CoreActivity
import app.data.coroutines.CommonRepository
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import app.support.WebRequestHelper

import com.raltanex.common.model.Request
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication

class DigioEsignVerificationWebActivity : FeatureBaseActivity() {

    /**
     * Also returned as the screen name.
     */
    private val logTag = "DigioEsignVerificationWeb"

    /**
     * Built lazily on first access, by which time the application object is attached and can be
     * cast.
     */
    internal val dependencies by lazy {
        val context = application as BaseApplication
        val commonRepository = CommonRepository.getInstance(context)
        WebRequestHelper(context, commonRepository)
    }
    /**
     * Added to every WebView error report so those reports can be told apart by origin.
     */
    private val source = "digio_web_view"

    /**
     * Fetched through ViewModelProvider, so ctaType and pollingJob live in the stored view model
     * rather than in this activity instance.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory(DigioVerificationViewModelInitializer(this)))
            .get(KycDigioEsignViewModel::class.java)
    }

    /**
     * Assigned in onCreate before the intent check, so onDestroy can still use it when onCreate
     * finishes early.
     */
    lateinit var binding: DigioWebViewBinding

    override fun shouldShowToolbar() = true
    override fun getScreenName() = logTag

    override fun isPullToRefreshEnabled() = false

    /** A status check is running: the view model's polling job is still active. */
    private val isProcessing: Boolean get() = viewModel.pollingJob?.isActive == true

    /**
     * For the "federal_ekyc_web_view" CTA type, matched case-insensitively, back closes at once;
     * for every other type it starts a status check instead of leaving.
     */
    override fun onBackPressed() {
        if (viewModel.ctaType.equals("federal_ekyc_web_view", ignoreCase = true)) {
            finish()
        } else {
            // While a poll is active, extra back presses are ignored, so a running check is not
            // restarted.
            if (isProcessing) {
                return
            }
            showLoader(message = "Please wait while we check the status\nDO NOT go back or close the app.")
            AnalyticsHelper.track(this, "Digio WebView Close Clicked")
            // Any earlier job is cancelled and cleared before a new poll starts, so only one poll
            // runs at a time.
            viewModel.pollingJob?.cancel()
            viewModel.pollingJob = null
            viewModel.startPollingForStatus(true)
        }
    }

    companion object {
        /**
         * Error code reported when the WebView passes no error or response object.
         */
        private const val ZERO = 0
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DigioWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first value of the pair decides whether the screen may continue; the second is
        // applied to the title view.
        val result = viewModel.handleDigioInitIntent(intent)
        if (!result.first) {
            showToastOnUi("Something went wrong. Please try again later.", 0)
            finish()
            return
        }
        AnalyticsHelper.track(this, "Digio WebView Screen Viewed")
        result.second.applyToTextView(binding.tvTitle1)
        val webAppInterface = WebAppInterface(this)
        binding.webViewDigio.run {
            addJavascriptInterface(webAppInterface, "Android")
            // Cache, history, form data and cookies are wiped so each session starts without state
            // from an earlier page.
            clearCache(true)
            clearHistory()
            clearFormData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.cacheMode = -1
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccess = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Every navigation from the page now goes through digioWebViewClient.
            webViewClient = digioWebViewClient
        }

        // close click
        val showV2CloseIcon =
            viewModel.ctaType.equals("federal_ekyc_web_view", ignoreCase = true).not()

        // The close icon either starts the status flow through DigioCloseClickListener or simply
        // finishes, following the same CTA-type check as back.
        binding.ivDigioClose.run {
            if (showV2CloseIcon) {
                setOnClickListener(DigioCloseClickListener(this@DigioEsignVerificationWebActivity))
            } else {
                setOnClickListener(DigioFinishClickListener(this@DigioEsignVerificationWebActivity))
            }
        }

        // State changes from the view model, such as poll results, are handled by
        // DigioStateHandler while this activity is active.
        viewModel.viewState
            .observe(this, Observer(DigioStateHandler(this)))
    }

    /**
     * The poll is cancelled and the bridge removed before the WebView is destroyed, so no further
     * status or script callbacks reach a closing activity.
     */
    override fun onDestroy() {
        viewModel.pollingJob?.cancel()
        viewModel.pollingJob = null
        binding.webViewDigio.run {
            removeJavascriptInterface("Android")
            destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the WebView along with the activity; onResume restarts it.
     */
    override fun onPause() {
        binding.webViewDigio.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webViewDigio.onResume()
    }

    /**
     * Property initializers run when the activity is constructed, so this client exists before
     * onCreate assigns it.
     */
    private val digioWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            // Returning true stops the WebView from loading the URL itself; the view model alone
            // decides which URLs are intercepted.
            return viewModel.interceptUrl(url)
        }

        // The request-based overload feeds the same check, so both callback forms behave alike.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return viewModel.interceptUrl(request.url.toString())
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Missing values fall back to "" or ZERO, so the map always holds the same keys; a
            // failure with no error object reports error_code 0.
            val errorMap = mapOf(
                "url" to (request?.url ?: ""),
                "error_code" to (error?.errorCode ?: ZERO),
                "description" to (error?.description ?: ""),
                "source" to source
            )
            AnalyticsHelper.trackAppHealth(
                this@DigioEsignVerificationWebActivity,
                "Webview_Error",
                errorMap
            )
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Same shape as the load-error map but without a description; for example, a 404
            // response gives error_code 404.
            val errorMap = mapOf(
                "url" to (request?.url ?: ""),
                "error_code" to (errorResponse?.statusCode ?: ZERO),
                "source" to source
            )
            AnalyticsHelper.trackAppHealth(
                this@DigioEsignVerificationWebActivity,
                "Webview_Error",
                errorMap
            )
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The superclass handles the certificate error itself; this override only adds the
            // report.
            super.onReceivedSslError(view, handler, error)
            val errorMap = mapOf(
                "url" to (error?.url ?: ""),
                "source" to source
            )
            AnalyticsHelper.trackAppHealth(
                this@DigioEsignVerificationWebActivity,
                "Webview_Ssl_Error",
                errorMap
            )
        }
    }

    /**
     * Inner class, so bridge calls can reach the activity, its binding and its lifecycleScope;
     * these methods are called from page scripts.
     */
    @Suppress("unused")
    inner class WebAppInterface(val context: Context) {
        @JavascriptInterface
        fun track(eventData: String?) {
            // eventData is a JSON object whose "event_Param" field holds a JSON string; for
            // example, "{\"step\":\"otp\"}" becomes the pair ("step", "otp"), sent under
            // "event_name".
            val eventJson = BaseApplication.gsonHelper.parseJsonObject(eventData)
            val eventMap = BaseApplication.gsonHelper.fromJson(
                HashMap::class.java,
                eventJson?.optString("event_Param").toString()
            )
            val finalMap = arrayListOf<Pair<String, String>>()
            eventMap?.forEach { finalMap.add(Pair(it.key.toString(), it.value.toString())) }
            AnalyticsHelper.trackContextEvent(
                context,
                eventJson?.get("event_name").toString(),
                finalMap
            )
        }

        @JavascriptInterface
        fun redirect(navlink: String) {
            // Bridge calls do not arrive on the main thread, so UI work is launched in
            // lifecycleScope, which waits until the activity is at least created.
            lifecycleScope.launchWhenCreated {
                this@DigioEsignVerificationWebActivity.openUrl(navlink, false)
            }
        }

        @JavascriptInterface
        fun redirectAsRoot(json: String) {
            // Only the android field is used; a missing or empty link makes the call do nothing,
            // and openAfterHome defaults to true.
            val navlink = BaseApplication.gsonHelper.fromJson(Request.Navlink::class.java, json)
            val androidLink = navlink?.android
            if (androidLink.isNullOrEmpty()) {
                return
            }
            lifecycleScope.launchWhenCreated {
                val openAfterHome = navlink.openAfterHome ?: true
                this@DigioEsignVerificationWebActivity.openExternalUrl(androidLink, openAfterHome)
            }
        }

        @JavascriptInterface
        fun showToast(message: String?) {
            if (message != null) {
                // A null message from the page is ignored.
                this@DigioEsignVerificationWebActivity.showToast(message)
            }
        }

        @JavascriptInterface
        fun closeAndAction(response: String?) {
            lifecycleScope.launchWhenCreated {
                track("close_action_called")
                val returnIntent = Intent()
                returnIntent.putExtra("digio_cta_response", response)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }

        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun back() {
            // Steps back through WebView history while any exists; from the first page it closes
            // the screen.
            lifecycleScope.launchWhenCreated {
                if (binding.webViewDigio.canGoBack()) {
                    binding.webViewDigio.goBack()
                } else {
                    close()
                }
            }
        }
    }
}
