/*
 * Runs a net banking payment page in a WebView and closes with RESULT_OK when the page reaches a
 * success URL. Launcher.createIntent passes the URL, basket id and lumpsum flag, and onCreate
 * clears the WebView cache, history, form data and all cookies before loading that URL.
 * PaymentWebViewClient checks every navigation and finishes the activity when a URL contains
 * "lumpsum/success". The close button, or back when there is no page history, opens a cancel-order
 * dialog. The lazily created CancelMFOrderViewModel's response is observed by
 * CancelOrderResponseHandler, and analytics events are sent only in the lumpsum flow.
 */
package feature.payment.ui.lumpsum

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.format.logDebug
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.dialogs.CommonDialogBuilder
import app.investment.payment.CancelOrderDialogBuilder
import app.investment.payment.CancelOrderResponseHandler
import app.investment.payment.ViewLongClickListener
import app.ui.binding4.VerifyMandateBinding
import analytics.AnalyticsHelper
import payment.viewmodel.CancelMFOrderViewModel

class NetBankingWebViewActivity : FeatureBaseActivity() {

    private lateinit var binding: VerifyMandateBinding
    private var url = ""
    internal var isLumpsumFlow = false

    override fun getScreenName() = "InvestmentsMfPaymentNetBanking"

    override fun isTrackingEnabled() = false

    override fun shouldShowNavigation() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VerifyMandateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageClose.setOnClickListener(
            object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(view: View) {
                    // The flag is read when the tap happens, so the value assigned later in
                    // onCreate is already in place.
                    if (isLumpsumFlow) {
                        AnalyticsHelper.track(this@NetBankingWebViewActivity, "MF_Net_banking_web_view_cross",
                            emptyArray(), false)
                    }
                    CommonDialogBuilder(
                        this@NetBankingWebViewActivity,
                        CancelOrderDialogBuilder(this@NetBankingWebViewActivity)
                    ).create().show()
                }
            }
        )
        // createIntent always puts an empty title, so the toolbar text is blank when the screen is
        // launched through it.
        binding.toolbarText.text = intent.getStringExtra(EXTRA_TITLE)
        binding.webView.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
        }
        // Clearing cookies here keeps a new payment from reusing an earlier bank session; flush
        // writes the cleared cookie store to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // A missing BASKET_ID extra gives DEFAULT_ID, which is 0.
        basketId = intent.getIntExtra(BASKET_ID, DEFAULT_ID)
        // A missing URL becomes the empty string, and loadUrl is still called with it.
        url = intent.getStringExtra(EXTRA_URL) ?: ""

        binding.webView.settings.apply {
            javaScriptEnabled = true
        }
        // webClient is set when the activity object is built, so it already exists here.
        binding.webView.webViewClient = webClient
        // Replaces WebView's default user agent with a mobile browser string built from this
        // device's Android release and model.
        val userAgent = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Mobile Safari/537.36"
        binding.webView.settings.userAgentString = userAgent
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // Long presses on the payment page are swallowed
        binding.webView.setOnLongClickListener(ViewLongClickListener(0))
        binding.webView.isLongClickable = false
        binding.webView.isHapticFeedbackEnabled = false
        binding.webView.loadUrl(url)

        // Read after loadUrl has started, so the load analytics event comes after the page request
        // begins.
        isLumpsumFlow = intent.getBooleanExtra(LUMPSUM_FLOW, false)
        if (isLumpsumFlow) {
            AnalyticsHelper.track(this@NetBankingWebViewActivity, "MF_Net_banking_web_view_loaded",
                emptyArray(), false)
        }

        // The observer is bound to this activity's lifecycle, so responses are delivered only
        // while it is active.
        viewModel.response.observe(
            this,
            Observer(CancelOrderResponseHandler(this))
        )
    }

    companion object Launcher {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"
        const val BASKET_ID = "BASKET_ID"
        private const val DEFAULT_ID = 0
        const val LUMPSUM_FLOW = "LUMPSUM_FLOW"
        fun createIntent(context: Context, url: String, basketId: Int, isLumpsumFlow: Boolean): Intent {
            val intent = Intent(context, NetBankingWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, "")
            intent.putExtra(BASKET_ID, basketId)
            intent.putExtra(LUMPSUM_FLOW, isLumpsumFlow)
            return intent
        }
    }

    /**
     * The WebView is paused before the activity and resumed after it, in the reverse order.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }


    /**
     * Back walks the WebView history first; only on the first page does it show the cancel dialog
     * instead of leaving.
     */
    override fun onBackPressed() {
        when {
            binding.webView.canGoBack() -> binding.webView.goBack()
            else -> {
                if (isLumpsumFlow) {
                    AnalyticsHelper.track(this@NetBankingWebViewActivity, "MF_Net_banking_web_view_cross",
                        emptyArray(), false)
                }
                CommonDialogBuilder(
                    this,
                    CancelOrderDialogBuilder(this)
                ).create().show()
            }
        }
    }
    /**
     * As a property initializer this is DEFAULT_ID from construction until onCreate reads the
     * intent.
     */
    private var basketId = DEFAULT_ID

    /** The order this payment is for (the basket the screen was opened with); cancelling cancels it. */
    internal val orderId: Int get() = basketId
    /**
     * Created on first access, which is the observe call in onCreate; ViewModelProvider hands back
     * the same instance across configuration changes.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory { CancelMFOrderViewModel(application) }).get(CancelMFOrderViewModel::class.java)
    }

    private val webClient = PaymentWebViewClient()

    // Closes the screen with RESULT_OK once the gateway redirects to the success page
    internal inner class PaymentWebViewClient : WebViewClient() {
        // Request-based overload used on newer Android versions; the String overload below serves
        // older ones with the same check.
        override fun shouldOverrideUrlLoading(webView: WebView,
                                              request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            logDebug(url)
            if (url.contains("lumpsum/success", false)) {
                returnResult(true)
                return true
            }
            return false
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            logDebug(url)
            if (url.contains("lumpsum/success", false)) {
                returnResult(true)
                return true
            }
            return false
        }

        // setResult comes before finish so the caller receives RESULT_OK.
        private fun returnResult(isSuccess: Boolean) {
            setResult(RESULT_OK)
            finish()
        }

        // This override and the two error overrides below only call the WebViewClient defaults.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedHttpError(view: WebView,
                                         request: WebResourceRequest,
                                         errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView,
                                     request: WebResourceRequest,
                                     error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }
    }
}
