/*
 * Shows a payment page in a WebView and returns control to the activity once the page navigates to
 * a marker address. The fragment-scoped PaymentWebviewViewModel fetches both addresses on
 * creation. The observer in onViewCreated stores the marker in interceptUrl, builds loadedUrl with
 * session parameters and loads it. webViewClient checks page-initiated navigations against
 * interceptUrl and, on a match, blocks the navigation and posts StatusPolling to the
 * activity-scoped PaymentViewModel. binding exists only between onCreateView and onDestroyView,
 * and the overrides that dereference it rely on that window.
 */
package app.config2

import analytics.trackFragment
import android.annotation.SuppressLint
import android.annotation.TargetApi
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
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import com.raltanex.common.customview.webview.AdvancedWebView
import com.raltanex.core.BaseApplication
import app.ui.binding4.WebViewBinding2
import `in`.raltanex.R
import java.util.UUID
import payment.state.PaymentViewModel
import app.config2.PaymentWebviewViewModel.WebviewEvent
import app.resource.UiState
import app.common.format.logDebug
import app.common.view.LambdaViewModelFactory

class PaymentWebviewFragment :
    BaseFeatureFragment() {

    private var binding: WebViewBinding2? = null

    /**
     * A missing basketId becomes an empty string, and that value goes to the view model and to
     * analytics unchanged.
     */
    private val basketIdArg by lazy {
        requireArguments().getString("basketId").orEmpty()
    }

    private val subscriberArg: String? by lazy {
        requireArguments().getString("subscriber")
    }

    /**
     * Scoped to the activity, so StatusPolling reaches observers outside this fragment. It is
     * first touched after the activity check in shouldInterceptUrl, so requireActivity() does not
     * throw there.
     */
    private val sharedViewModel: PaymentViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { PaymentViewModel(requireActivity().application) },
        )[PaymentViewModel::class.java]
    }

    /**
     * The first access, in onViewCreated, constructs it, and its init block starts the redirection
     * fetch. The view model outlives view recreation, so the fetch is not repeated then.
     */
    private val viewModel: PaymentWebviewViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory {
                PaymentWebviewViewModel(
                    requireActivity().application,
                    basketIdArg,
                )
            },
        )[PaymentWebviewViewModel::class.java]
    }

    /**
     * Both are set only when a LoadWebviewUrl arrives. loadedUrl is kept for the failure analytics
     * event.
     */
    private var interceptUrl = ""
    private var loadedUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_payment_webview, container, false)

        val webView: AdvancedWebView
        val progressBar: ProgressBar
        view.run {
            // A missing id fails fast with the resource name. The cast below requires the layout
            // root to be a FrameLayout.
            webView = findViewById(R.id.paymentWebview)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.paymentWebview)}")
            progressBar = findViewById(R.id.progressBar)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.progressBar)}")
        }

        binding = WebViewBinding2(
            view as FrameLayout,
            webView,
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The WebView pauses before the fragment does and resumes after it, so page processing stops
     * while the fragment is not in the foreground.
     */
    override fun onPause() {
        binding!!.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.webView.onResume()
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackFragment(
            this,
            "Payment_webview",
            arrayOf(Pair("subscriber_name", subscriberArg.orEmpty())),
            false,
        )

        binding!!.apply {
            val webView = this.webView

            // Set WebView
            webView.settings.apply {
                webView.settings.javaScriptEnabled = true
                domStorageEnabled = true
            }
            // The property is initialised when the fragment is constructed, so it is already set
            // here even though it is declared further down.
            webView.webViewClient = webViewClient

            webView.settings.userAgentString =
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL}) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4147.125 " +
                    "Mobile Safari/537.36"
            webView.scrollBarStyle =
                View.SCROLLBARS_OUTSIDE_OVERLAY

            //Long click events not needed in payment webview
            webView.setOnLongClickListener { true }
            // With the consuming listener above, this keeps the WebView's own long-press handling
            // from running.
            webView.isLongClickable = false
            webView.isHapticFeedbackEnabled = false
        }

        // LiveData hands its latest value to a new observer. After view recreation a stored
        // Success therefore loads the page again with a fresh uuid.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Idle is before the API is called and we need to show progress here
                UiState.Idle -> showProgress()

                is UiState.Success -> {
                    hideProgress()
                    when (state.data) {
                        is PaymentWebviewViewModel.WebviewEvent.LoadWebviewUrl -> {
                            interceptUrl = state.data.interceptUrl
                            // Example: for a url ending in /pay the result is
                            // /pay?appToken=<session token>&platform=ANDROID&uuid=<new random
                            // UUID>.
                            loadedUrl =
                                "${state.data.url}?appToken=${BaseApplication.sessionManager().getToken()}&platform=ANDROID&uuid=${UUID.randomUUID()}"
                            binding!!.webView.loadUrl(loadedUrl)
                        }

                        else -> {
                            // no-op
                        }
                    }
                }

                is UiState.Failure -> {
                    showError(state.message)
                }
                else -> {}
            }
        }
    }

    /**
     * One client exists per fragment, so isSuccessReported covers every page finished during the
     * fragment's life.
     */
    private val webViewClient = object : WebViewClient() {
        private var isSuccessReported: Boolean = false

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            return shouldInterceptUrl(request.url.toString())
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return shouldInterceptUrl(url)
        }

        private fun shouldInterceptUrl(url: String): Boolean {
            logDebug(url)
            // This is a substring match, so a URL with extra query parameters around the marker
            // still counts. The navigation is blocked whether or not the action gets posted.
            if (url.contains(interceptUrl)) {
                trackFragment(this@PaymentWebviewFragment, "Payment_interception_done", arrayOf(Pair("basket_id", basketIdArg)), false)
                val activity = activity
                // The action is skipped while the activity is finishing or destroyed. Setting
                // value directly needs the main thread, where WebViewClient callbacks run.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    sharedViewModel.actionsLive.value = PaymentViewModel.PaymentAction.StatusPolling
                }
                return true
            }
            return false
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // This reports loadedUrl, not the failing request's URL, so a failed subresource is
            // logged under the page address.
            trackFragment(this@PaymentWebviewFragment, "Payment_webview_load_failure", arrayOf(Pair("url", loadedUrl)), false)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Only the first finished page is reported. Later pages in the flow are ignored.
            if (!isSuccessReported) {
                isSuccessReported = true
                trackFragment(this@PaymentWebviewFragment, "Payment_webview_load_success", emptyArray(), false)
            }
        }
    }
}
