/*
 * Opens a netbanking page by POSTing form data to a URL given in the launching intent, inside a
 * WebView cleared of earlier cache, history, form data and cookies. The WebView client watches
 * each navigation for a payment callback redirect. On a match it stops the load, sets the view
 * model to Loading and starts a payment status check for the lead id. NetbankingResultHandler then
 * gets each UI state the view model publishes. IntentFactory writes the same extra keys that
 * onCreate reads.
 */
package fixeddeposit.ui.payment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import app.actions.FeatureBaseActivity
import com.raltanex.core.BaseApplication
import app.ui.items.WebItemBinding
import fixeddeposit.digital.verify.DigitalViewModelFactory
import fixeddeposit.ui.digital.FdDigitalViewModel
import fixeddeposit.ui.digital.GetCurrentPaymentStatusCoroutine
import kotlinx.coroutines.launch
import app.common.format.logDebug
import fixeddeposit.banklist.LongClickBlocker
import fixeddeposit.banklist.NetbankingResultHandler
import app.resource.UiState

class FDNetbankingWebviewActivity: FeatureBaseActivity() {

    override fun getScreenName(): String = logTag
    override fun isToolbarVisible(): Boolean = true
    val isDarkThemeEnabled: Boolean get() = false

    private val logTag = "FDNetbankingWebview"

    /**
     * Missing extras leave the URL and form data empty and the lead id at 0.
     */
    private var extraUrl = ""
    private var formData = ""
    private lateinit var binding: WebItemBinding

    private val viewModel: FdDigitalViewModel by viewModels { DigitalViewModelFactory(application as BaseApplication) }
    private var leadId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Clearing happens before the POST below, so the bank page gets no cookies or cached data
        // from an earlier session; removeAllCookies gets no callback and flush writes the cleared
        // store out.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.clearFormData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        extraUrl = intent.getStringExtra("extra_url").orEmpty()
        formData = intent.getStringExtra("FORM_DATA").orEmpty()
        leadId = intent.getIntExtra("lead_id", 0)
        binding.webView.apply {
            val webSettings = settings
            webSettings.javaScriptEnabled = true
            // The qualifier picks the activity's client, since inside apply a bare webViewClient
            // would mean the WebView's own property.
            webViewClient = this@FDNetbankingWebviewActivity.webViewClient
            // The user agent carries the device's Android release and model, followed by fixed
            // browser tokens.
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})" +
                        " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Mobile " +
                        "Safari/537.36"
            // scrollbars overlay the content
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // The listener, isLongClickable and disabled haptics together switch off long-press
            // behaviour on the page.
            setOnLongClickListener(LongClickBlocker())
            isLongClickable = false
            isHapticFeedbackEnabled = false
            extraUrl.also {
                // formData goes as the POST body, encoded by toByteArray as UTF-8.
                postUrl(it, formData.toByteArray())
            }
        }

        viewModel.uiStateLiveData.observe(this, Observer(NetbankingResultHandler(this)))
    }

    override fun onPause() {
        // The WebView pauses before the activity's super call and resumes after it, on the way
        // back in.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * This initializer runs when the activity is constructed, so the field is already set when
     * onCreate assigns it to the WebView.
     */
    private val webViewClient = object : WebViewClient() {

        // Both overloads send the URL to handleRedirectUrl; the String overload serves platforms
        // that call the older method.
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            return handleRedirectUrl(url)
        }

        @Suppress("OverridingDeprecatedMember", "DeprecatedCallableAddReplaceWith")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return handleRedirectUrl(url)
        }

        // A URL containing callback/billdesk/redirect or callback/shriram/redirect returns true,
        // so the WebView never loads it and the status check runs instead; any other URL returns
        // false and loads as usual.
        private fun handleRedirectUrl(url: String): Boolean {
            logDebug(url)
            if (url.contains("callback/billdesk/redirect")) {
                viewModel.uiStateLiveData.value = UiState.Loading
                // The check runs in the view model's scope, using the lead id read from the
                // intent.
                viewModel.viewModelScope.launch { GetCurrentPaymentStatusCoroutine(viewModel, leadId).invoke() }
                return true
            } else if (url.contains("callback/shriram/redirect")) {
                viewModel.uiStateLiveData.value = UiState.Loading
                viewModel.viewModelScope.launch { GetCurrentPaymentStatusCoroutine(viewModel, leadId).invoke() }
                return true
            }
            return false
        }

        // These overrides only delegate to WebViewClient and add no handling of their own.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    object IntentFactory {
        /**
         * The keys match those read in onCreate.
         */
        fun createIntent(context: Context?, extraUrl: String?, formData: String, leadId: Int) =
            Intent(context, FDNetbankingWebviewActivity::class.java).apply {
                putExtra("extra_url", extraUrl)
                putExtra("extra_title", "Netbanking")
                putExtra("FORM_DATA", formData)
                putExtra("lead_id", leadId)
            }
    }
}
