/*
 * Hosts a web payment page in a WebView and leaves the page once the page tries to load a URL that
 * starts with the intercept prefix. onViewCreated reads the arguments, adds the app token,
 * platform, a random uuid and the app version to the URL as query parameters, and loads it.
 * Navigation to the listener waits for two flags: isRedirectIntercepted, set by an intercepted URL
 * or by the cancellation result, and isResumed, kept by onResume and onPause. Load errors hide the
 * progress bar and send failure analytics built from the redirection event data.
 */
package solrotor

import analytics.trackEvent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import com.raltanex.core.BaseApplication
import app.ui.binding4.WebViewBinding
import app.dialogs.ScrimDialog
import app.dialogs.CommonDialogBuilder
import feature.payment.model.genericPayment.RedirectionEventData
import feature.payment.ui.genericPayment.callback.PaymentsNavigationListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.payment.continuations.PaymentRepository
import feature.payment.tracking.PaymentEventTracker
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.show
import java.util.UUID

class SolroTorFragment : BaseFeatureFragment() {
    private var binding: WebViewBinding? = null
    /**
     * Set in onResume and cleared in onPause, so navigation never starts while the fragment is
     * paused.
     */
    private var isResumed = false
    /**
     * Cleared in onViewCreated, so a recreated view has to see the intercept URL or a cancellation
     * result again before it navigates.
     */
    private var isRedirectIntercepted = false
    private var fallbackNavLink: String? = null
    internal var cancellationMessage: String? = null
    /**
     * Created on first use and scoped to this fragment; the factory builds the view model with the
     * application's PaymentRepository, and the first use is the observe call in onViewCreated,
     * when the activity is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                SolroTorViewModel(
                    PaymentRepository.getInstance(
                        requireActivity().application as BaseApplication
                    )
                )
            }
        ).get(SolroTorViewModel::class.java)
    }
    var navigationListener: PaymentsNavigationListener? = null
    var dialog: ScrimDialog? = null

    internal val tracker by lazy { PaymentEventTracker(activity) }

    private var webUrl: String = ""
    private var interceptUrl: String = ""
    private var basketId: String = ""

    /**
     * The raw JSON is kept as well as the parsed form, because maybeNavigate passes the string to
     * the listener unchanged.
     */
    private val redirectionEventJson by lazy { arguments?.getString("redirection_event_data") }
    /**
     * Every use reads it through ?. chains, so when it is null the tracking calls receive null
     * events or null event data.
     */
    internal val redirectionEventData: RedirectionEventData? by lazy {
        BaseApplication.Instances.jsonParser.parseObject(
            RedirectionEventData::class.java,
            redirectionEventJson
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = WebViewBinding.inflate(inflater, container, false).also { binding = it }.root


    /**
     * The closed event is tracked first, and the WebView is destroyed before the binding is
     * cleared, while the binding can still reach it.
     */
    override fun onDestroyView() {
        tracker.trackEvent(redirectionEventData?.redirectionClosedEvent)
        binding!!.webviewPaymentsGeneric.destroy()
        super.onDestroyView()
        dialog?.dismiss()
        binding = null
    }

    override fun onPause() {
        binding!!.webviewPaymentsGeneric.onPause()
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // This runs the navigation that was put off during a pause, for example when the intercept
        // URL was hit while the fragment was paused.
        maybeNavigate()
        binding!!.webviewPaymentsGeneric.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webUrl = arguments?.getString("webUrl") ?: ""
        interceptUrl = arguments?.getString("interceptUrl") ?: ""
        basketId = arguments?.getString("basket_id") ?: ""
        fallbackNavLink = arguments?.getString("fallbackNavLink")
        cancellationMessage = arguments?.getString("cancellation_message")

        tracker.trackEvent(redirectionEventData?.redirectionSuccessEvent)
        isRedirectIntercepted = false
        binding!!.webviewPaymentsGeneric.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Qualified with the fragment so it picks up the private client below and not the
            // WebView's own webViewClient property inside apply.
            webViewClient = this@SolroTorFragment.webViewClient
            settings.userAgentString = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 Mobile Safari/537.36"
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            // disable long press on webView
            setOnLongClickListener { true }
            isLongClickable = false
            isHapticFeedbackEnabled = false
        }

        // If the context is missing, versionName is null and the template below writes the text
        // "null" as the version.
        val versionName = context?.let {
            it.packageManager?.getPackageInfo(it.packageName, 0)?.versionName
        }
        // If webUrl does not parse as an HTTP or HTTPS URL, toHttpUrlOrNull gives null and the
        // unchanged string is loaded without the extra parameters.
        webUrl = webUrl.toHttpUrlOrNull()?.newBuilder()?.apply {
            addQueryParameter("appToken", BaseApplication.Instances.tokenManager().getToken().toString())
            addQueryParameter("platform", "ANDROID")
            // A new uuid is made every time the view is created.
            addQueryParameter("uuid", UUID.randomUUID().toString())
            addQueryParameter("version", "$versionName")
        }?.build()?.toString() ?: webUrl
        binding!!.webviewPaymentsGeneric.loadUrl(webUrl)

        // This fires once the cancel request started by the dialog's Yes button has finished; it
        // hides the progress shown there and navigates as if the redirect had been intercepted.
        viewModel.result.observe(viewLifecycleOwner) {
            hideProgress()
            isRedirectIntercepted = true
            maybeNavigate()
        }
    }

    // Navigates on only once the redirect was intercepted and the fragment is resumed.
    private fun maybeNavigate() {
        // Trace: an intercept during a pause sets the flag, but isResumed is false, so nothing
        // happens; onResume then sets isResumed and calls this again, and the listener is called.
        if (isResumed && isRedirectIntercepted)
            navigationListener?.openWebView(basketId, fallbackNavLink, redirectionEventJson)
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding!!.progressPaymentsGenericWebview.hide()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding!!.progressPaymentsGenericWebview.show()
        }

        // Older callback form without a WebResourceRequest; the newer overload below does the same
        // tracking.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            binding!!.progressPaymentsGenericWebview.hide()
            trackFailureEvent(errorCode, failingUrl, description)
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            binding!!.progressPaymentsGenericWebview.hide()
            // A null request gives the text "null" as the failing URL.
            val url = request?.url.toString()
            trackFailureEvent(errorResponse?.statusCode, url, null)
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default WebViewClient handling cancels the load, so the progress bar is hidden
            // here.
            super.onReceivedSslError(view, handler, error)
            binding!!.progressPaymentsGenericWebview.hide()
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // An empty interceptUrl matches every URL, because any string starts with the empty
            // string.
            return if (url.startsWith(interceptUrl)) {
                isRedirectIntercepted = true
                maybeNavigate()
                // Returning true stops the WebView from loading the URL; returning false lets it
                // load normally.
                true
            } else {
                false
            }
        }

        // Request-based overload; it applies the same prefix rule as the string overload above.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            return if (url.startsWith(interceptUrl)) {
                isRedirectIntercepted = true
                maybeNavigate()
                true
            } else {
                false
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            binding!!.progressPaymentsGenericWebview.hide()
            val url = request?.url.toString()
            // A null error gives errorCode -1 in trackFailureEvent and the text "null" as the
            // description.
            trackFailureEvent(error?.errorCode, url, error?.description.toString())
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * Copies the configured failure event data and adds failingUrl, errorCode and
     * errorDescription; with no failure event data configured, the event name is still sent with
     * null data.
     */
    private fun trackFailureEvent(code: Int?, failingUrl: String?, description: String?) {
        val eventName = redirectionEventData?.redirectionFailureEvent?.pageEventName
        // toMutableMap makes a new map, so the parsed redirection event data is not changed.
        var eventData = redirectionEventData?.redirectionFailureEvent?.pageEventData?.toMutableMap()
        eventData?.apply {
            set("failingUrl", failingUrl.orEmpty())
            set("errorCode", code ?: -1)
            set("errorDescription",description.orEmpty())
        }
        tracker.fragment?.trackEvent(eventName, eventData)
    }

    private fun trackPopupCtaClicked(ctaName: String) {
        // Reuses the success event data with cta_name added, so both dialog buttons report the
        // same page fields.
        val eventData = redirectionEventData?.redirectionSuccessEvent?.pageEventData?.toMutableMap()?.apply {
            set("cta_name", ctaName)
        }
        tracker.fragment?.trackEvent("payments_options_redirection_webview_popup_cta_clicked", eventData)
    }

    /**
     * Used as the setup function for a CommonDialogBuilder. Yes shows progress, tracks the click
     * and starts the cancel request, whose result reaches the observer in onViewCreated; No only
     * tracks the click.
     */
    internal inner class CancellationDialog(val message: String?) : (
        CommonDialogBuilder
    ) -> Unit {
        override fun invoke(builder: CommonDialogBuilder) {
            builder.message { message }
            builder.setPositiveButton("Yes") {
                showProgress()
                trackPopupCtaClicked("Yes")
                viewModel.cancelPaymentTransaction(basketId)
            }
            builder.setNegativeButton("No") {
                trackPopupCtaClicked("No")
            }
        }
    }
}
