/*
 * Shows a mandate authorisation page in a WebView. It watches navigations for a callback URL
 * carrying status or code. A "success" status logs an event, asks the view model to update the
 * mandate status and shows a success sheet. Any other non-empty status shows a failure sheet. The
 * sheets call back through VerificationSheetListener to retry, continue or leave for later. Every
 * exit goes through finish(), which turns mandateSuccess into an OK result with mandateStatus
 * "success". Back navigation first walks the WebView history and only then asks for confirmation
 * with a dialog.
 */
package feature.payment.ui.mandate.digital

import my.updateMandateStatus
import android.annotation.SuppressLint
import android.app.Activity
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
import app.ui.binding4.VerifyMandateBinding
import app.dialogs.CommonDialogBuilder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.format.logDebug
import app.common.format.showToastOnUi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import my.MandateVerificationViewModel
import my.MandateVerificationViewModelFactory
import my.MandateWebViewResultHandler
import my.VerificationFailureBottomSheet
import my.VerificationSheetListener
import my.VerificationSuccessBottomSheet
import app.payment.twofa.NoOpLongClickListener
import app.common.view.DebouncedClickListener

@Suppress("DEPRECATION")
class VerifyMandateWebViewActivity : FeatureBaseActivity(), VerificationSheetListener {


    /**
     * -1 is the value of Activity.RESULT_OK. So the caller gets an OK result whose mandateStatus
     * extra is "failure".
     */
    override fun onDoItLaterClicked() {
        val intent = Intent()
        intent.putExtra("mandateStatus","failure")
        setResult(-1, intent)
        finish()
    }

    fun isCancelable(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }

    private lateinit var binding: VerifyMandateBinding

    private val screenName = "InvestmentsEMandateVerification"

    private lateinit var viewModel: MandateVerificationViewModel

    /**
     * Within this class it is only read, in finish(), to decide whether to report success.
     */
    var mandateSuccess = false

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * The starting page is kept so that onRetryClicked can reload it.
     */
    var url = ""
    /**
     * The toast shown on a successful finish. It is skipped when empty.
     */
    var resultMessage = ""

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VerifyMandateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings rather than null before they reach the factory.
        val mandateId = intent?.getStringExtra("mandateId").orEmpty()
        val authUrl = intent?.getStringExtra("authUrl").orEmpty()

        val factory = MandateVerificationViewModelFactory(
            mandateId, authUrl, application
        )
        viewModel =
            ViewModelProvider(this, factory).get(MandateVerificationViewModel::class.java)

        // The handler receives every value the view model posts to result while this activity is
        // at least started.
        val handler = MandateWebViewResultHandler(this)
        viewModel.result.observe(this, Observer(handler))

        // Clicks within 500 ms are collapsed. The close icon reuses onBackPressed, so it shares
        // the history-then-dialog logic.
        binding.imageClose.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                analytics.AnalyticsHelper.track(
                        this@VerifyMandateWebViewActivity,
                        "MF_new_autopay_web_view_cross",
                        arrayOf(),
                        false
                )
                onBackPressed()
            }
        })
        binding.toolbarText.setText(intent?.getStringExtra("extra_title").orEmpty())
        // Cache, history, form data and all cookies are cleared before loading, so the session
        // starts without state from earlier visits.
        binding.webView.run {
            clearCache(true)
            clearHistory()
            clearFormData()
        }
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }
        url = intent?.getStringExtra("extra_url").orEmpty()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = webViewClient
        // Replaces the default WebView user agent with a fixed mobile Chrome string built from the
        // device's OS release and model.
        binding.webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Mobile Safari/537.36"
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // Long press and haptic feedback are disabled on the page.
        binding.webView.setOnLongClickListener(NoOpLongClickListener())
        binding.webView.isLongClickable = false
        binding.webView.isHapticFeedbackEnabled = false
        binding.webView.loadUrl(url)

    }

    override fun onPause() {
        // The WebView is paused before the activity and resumed after it, mirroring the lifecycle
        // order.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * A property initializer runs during construction, so this client already exists when onCreate
     * assigns it.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        // Both overloads, the older string form and the request form, go through handleUrl, so the
        // URL rules are the same on any API level.
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return handleUrl(url)
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            return handleUrl(request.url.toString())
        }

        // Returning true stops the WebView from loading the URL, and false lets it load normally.
        private fun handleUrl(url: String): Boolean {
            logDebug(url)
            // A plain substring check. For example, "...?code=7" is also intercepted, but with no
            // status parameter nothing is shown.
            if (url.contains("status=") || url.contains("code=")) {
                // No sheet is shown once the activity is finishing or its fragment manager is
                // destroyed. The URL is still swallowed.
                if (isFinishing || supportFragmentManager.isDestroyed) return true
                val httpUrl =
                    url.toHttpUrlOrNull() ?: return true
                val status = httpUrl.queryParameter("status")
                if (!status.isNullOrEmpty()) {

                    // Only the exact value "success" counts. For example, "SUCCESS" or "failed"
                    // shows the failure sheet.
                    if (status == "success") {
                        analytics.AnalyticsHelper.track(
                                this@VerifyMandateWebViewActivity,
                                "Setup digital auto pay success",
                                arrayOf(),
                                false
                        )
                        // The update runs in viewModelScope, so it continues through configuration
                        // changes and is cancelled only when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.updateMandateStatus("success")
                        }
                        // Both sheets are non-cancelable, so the user leaves them only through the
                        // listener callbacks.
                        VerificationSuccessBottomSheet().apply {
                            isCancelable = false
                        }.show(
                            supportFragmentManager,
                            VerificationSuccessBottomSheet::class.java.simpleName
                        )

                    } else {
                        VerificationFailureBottomSheet().apply {
                            isCancelable = false
                        }.show(
                            supportFragmentManager,
                            VerificationFailureBottomSheet::class.java.simpleName
                        )
                    }
                }

            } else {
                return false
            }

            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    override fun onRetryClicked() {
        // This reloads the stored starting URL, not whichever page failed.
        binding.webView.loadUrl(url)
    }


    override fun onContinueClicked() {
        finish()
    }

    /**
     * With mandateSuccess set, this overrides any earlier result with RESULT_OK and status
     * "success". Otherwise the earlier result stays, or the default cancelled result if none was
     * set.
     */
    override fun finish() {
        if (mandateSuccess) {
            if (resultMessage.isNotEmpty()) {
                showToastOnUi(resultMessage, 0)
            }
            val intent = Intent()
            intent.putExtra("mandateStatus","success")
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onBackPressed() {
        // Back first steps through pages inside the WebView. The confirmation dialog appears only
        // on the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            CommonDialogBuilder(this) {
                setTitleRes(DefaultTitleResolver)
                // "Yes" finishes the activity through WebViewCrossConfirmAction, and "No" only
                // logs through WebViewCrossDeclineAction.
                setPositiveButton("Yes",
                        action = WebViewCrossConfirmAction(this@VerifyMandateWebViewActivity)
                )
                setNegativeButton("No",
                        action = WebViewCrossDeclineAction(this@VerifyMandateWebViewActivity)
                )
            }.create().show()
        }
    }
}
