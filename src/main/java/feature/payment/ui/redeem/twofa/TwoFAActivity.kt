/*
 * Hosts a redemption two-factor web page in a WebView and reports success through TwoFAViewModel.
 * onCreate reads the basket id from the intent and asks the view model for the page URL. It then
 * resets the WebView's cache, history, form data and cookies, and installs a client that watches
 * each navigation. A navigation whose URL contains successUrl is stopped and reported as "SUCCESS"
 * for that basket. The view model's exposed state goes to TwoFAStateObserver, and back presses
 * walk the WebView history before a confirmation dialog is shown.
 */
package feature.payment.ui.redeem.twofa

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.actions.FeatureBaseActivity
import app.common.format.logDebug
import app.common.format.parseIntOrDefault
import app.common.view.LambdaViewModelFactory
import app.dialogs.CommonDialogBuilder
import app.payment.twofa.ConfirmDialogBuilder
import app.payment.twofa.NoOpLongClickListener
import app.payment.twofa.ShowConfirmDialogListener
import app.payment.twofa.ShowSipWorksClickListener
import app.payment.twofa.TwoFAStateObserver
import app.payment.twofa.TwoFAViewModel
import `in`.raltanex.databinding.ActivityRedeemTwoFaBinding

class TwoFAActivity : FeatureBaseActivity() {

    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory { TwoFAViewModel(application) }
        ).get(TwoFAViewModel::class.java)
    }

    /**
     * The same id is used both to fetch the 2FA URL and to report success, so it must be set
     * before either call in onCreate.
     */
    var basketId = 0

    var successUrl: String? = null

    lateinit var binding: ActivityRedeemTwoFaBinding

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Reports a successful 2FA once the web view reaches the success URL.
        private fun handleUrl(url: String): Boolean {
            logDebug(url)
            successUrl?.let {
                if (url.contains(it, ignoreCase = false)) {
                    viewModel.updateTwoFaStatus(basketId, "SUCCESS")
                    // Returning true cancels this navigation in the WebView, so the matching page
                    // itself never loads once success is reported.
                    return true
                }
            }
            return false
        }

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

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return handleUrl(url)
        }

        // Both overloads route through handleUrl, so detection works whichever one the system
        // calls.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleUrl(request.url.toString())
        }
    }

    private val screenName = "RedeemPayment2FA"

    override fun shouldShowToolbar() = true

    override fun getScreenName(): String = screenName

    override fun shouldShowBottomBar() = false

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            showConfirmationDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemTwoFaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 0 is the default passed to parseIntOrDefault for the KEY_BASKET_ID extra. The fetch
        // starts before the WebView is configured, and the state observer is attached only at the
        // end of onCreate.
        basketId = parseIntOrDefault(0, intent.getStringExtra("KEY_BASKET_ID"))
        viewModel.fetch2FARedeemUrl(basketId)
        binding.toolbarText.setText("")
        binding.webView.apply {
            // Clearing cache, history, form data and all cookies means each visit starts without
            // pages, inputs or cookies left from an earlier session.
            clearCache(true)
            clearHistory()
            clearFormData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            val webSettings: WebSettings = settings
            webSettings.javaScriptEnabled = true
            setWebViewClient(this@TwoFAActivity.webViewClient)
            // The agent combines the device's Android release and model with a fixed mobile Chrome
            // suffix.
            webSettings.userAgentString =
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) " +
                        "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Mobile Safari/537.36"
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Long clicks are given a NoOpLongClickListener and then disabled, and haptic feedback
            // is turned off for the page.
            setOnLongClickListener(NoOpLongClickListener())
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }
        binding.imageClose.setOnClickListener(ShowConfirmDialogListener(this))
        binding.toolbarSubText.setOnClickListener(ShowSipWorksClickListener(this))
        viewModel.exposedViewState.observe(this, TwoFAStateObserver(this))
    }

    private fun showConfirmationDialog() {
        CommonDialogBuilder(
            this,
            ConfirmDialogBuilder(this)
        ).create()
            .show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
