/*
 * Hosts a WebView that loads a URL chosen from the host activity's intent or the fragment
 * arguments, and lets whitelisted pages call native features through a JavaScript object named
 * "Android". If inflating the layout fails, an error view is shown instead, and every lifecycle
 * and refresh method then skips the WebView. The webViewClient serves two bundled script files
 * from app assets, reports load, HTTP and SSL errors to analytics, and reloads whitelisted
 * navigations with the platform parameter and helper headers. Before the initial load and on
 * navigations, the bridge is removed and re-added only for whitelisted URLs. Many bridge calls
 * hand their work to coroutines on the fragment's lifecycle scope.
 */
package com.raltanex.common

import analytics.AnalyticsHelper
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.http.SslError
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.resource.CoreActivity
import broadcast.LocalBroadcastHelper
import com.airbnb.lottie.LottieDrawable
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.Request
import com.raltanex.core.BaseApplication
import crash.CrashReporter
import app.ui.binding.FragmentWebViewBinding
import databinding.FragmentWebViewErrorBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.actions.BaseHomeFragment
import app.actions.BitmapShareLambda
import app.actions.progressHideCoroutine
import app.actions.syncAndCloseCoroutine
import app.actions.SyncAndRouteToDashboardAction
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONException
import app.data.coroutines.CommonRepository
import app.bundle.extensions.HtmlFormatter
import app.support.WebRequestHelper
import app.ui.GoogleSignInHelper
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.parseDoubleOr
import app.common.view.hide
import views.shareView
import app.common.view.show
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import com.google.gson.annotations.SerializedName

/**
 * Lifecycle order that matters here: onCreateView sets binding or the fallback flag,
 * onViewCreatedLazy wires the client and bridge and may load, and onResume may perform a deferred
 * first load.
 */
class WebViewFragment : BaseHomeFragment() {

    companion object {
        /**
         * Returns an asset-backed response only when interception is enabled and the URL contains
         * one of two bundled script names; otherwise it returns null so the WebView fetches the
         * request normally. Matching uses a case-sensitive substring check, so a URL that carries
         * the name followed by a query string still matches.
         */
        @JvmStatic
        fun loadLocalAsset(webViewFragment: WebViewFragment, url: String): WebResourceResponse? {
            // This variable is used to log the exception if any
            var exceptionMessage = ""
            // Both stay null unless a branch matched and the asset opened, and a response is built
            // only when both are set.
            var inputStream: InputStream? = null
            var mime: String? = null
            val localAssetFilter =
                CommonRepository.getBooleanFlag(webViewFragment.commonRepository, "disableWebViewIntercept")
            // When the repository flag "disableWebViewIntercept" is true, no asset is served and
            // every request falls through to null.
            if (!localAssetFilter) {
                try {
                    when {
                        url.contains("framework-b7fa4bf8e1ae99a1.js", false) -> {
                            mime = "text/javascript"
                            // A detached fragment has no context, so the stream stays null and
                            // null is returned.
                            inputStream = webViewFragment.context?.assets?.open("framework-b7fa4bf8e1ae99a1.js")
                        }
                        url.contains("main-bd573f4a89777318.js", false) -> {
                            mime = "text/javascript"
                            inputStream = webViewFragment.context?.assets?.open("main-bd573f4a89777318.js")
                        }
                    }
                } catch (e: Exception) {
                    // A failure to open the asset is recorded rather than rethrown, so the request
                    // still falls back to the network.
                    exceptionMessage = "Webview local asset exception for [$url] -- $e"
                }

                // Only the catch block sets the message, so a crash report is logged only when
                // opening an asset failed.
                if (exceptionMessage.isNotEmpty()) {
                    val exception = IllegalArgumentException(exceptionMessage)
                    CrashReporter.getInstance().logException(exception)
                }

                // A name that matched but whose asset failed to open leaves the stream null, so
                // this check also covers that case.
                if (inputStream != null && mime != null)
                    // The response declares UTF-8, and the WebView reads the page script from this
                    // stream instead of the network.
                    return WebResourceResponse(mime, "UTF-8", inputStream)
            }

            return null
        }

        @JvmStatic
        fun shareScreenshot(webViewFragment: WebViewFragment, screenName: String?) {
            try {
                webViewFragment.activity?.let {
                    shareView(webViewFragment.binding!!.root, it, callback = BitmapShareLambda(screenName, it))
                }
            } catch (e: Exception) {
                val exception = IllegalArgumentException("shareScreenshotToFriend() exception -- $e")
                CrashReporter.getInstance().logException(exception)
            }
        }

        /**
         * Shows progress, suspends until the user repository finishes syncing the profile, then
         * hides progress, in that order.
         */
        @JvmStatic
        suspend fun fetchUserProfile(webViewFragment: WebViewFragment) {
            webViewFragment.showProgress()
            webViewFragment.userRepository.syncUserProfile()
            webViewFragment.hideProgress()
        }
    }

    /**
     * Null before onCreateView, after onDestroyView, and when inflation failed. Other code uses it
     * with !! only after checking usingFallbackView.
     */
    var binding: FragmentWebViewBinding? = null
    /**
     * Set when the view is wired up. logLoadTime measures from it and then sets it to -1 so the
     * load time is reported only once.
     */
    var loadStartTime = 0L
    /**
     * Set only by loadInitialUrl, before the platform parameter is added. Later in-page
     * navigations do not update it.
     */
    var currentUrl: String? = null
    /**
     * Read once from the arguments. When true, the first load waits for onResume instead of
     * happening in onViewCreatedLazy.
     */
    val loadOnVisible: Boolean by lazy { arguments?.getBoolean("loadOnVisible") ?: false }
    /**
     * Makes onResume perform the deferred load only the first time.
     */
    var initialLoadPending = true
    /**
     * Set to true by the page through enableBackHandling. Both shouldOverrideUrlLoading overloads
     * reset it to false, so every new navigation must opt in again.
     */
    var backHandlingEnabled = false
    /**
     * True when the WebView layout failed to inflate. Every lifecycle override checks it before
     * touching binding.
     */
    var usingFallbackView = false

    object WebViewFactory {
        /**
         * The URL is stored only when it is non-empty, so loadInitialUrl's fallbacks apply
         * otherwise. The tab id is stored even when null. addBottomMargin is stored only when
         * non-null and is later read with a default of false.
         */
        fun create(loadOnVisible: Boolean, url: String?, addBottomMargin: Boolean?, tabId: String?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply {
                if (!url.isNullOrEmpty()) {
                    putString("url", url)
                }
                putBoolean("loadOnVisible", loadOnVisible)
                putString("fragment_home_tab_id_key", tabId)
                addBottomMargin?.let {
                    putBoolean("addBottomMargin", it)
                }
            }
            return fragment
        }
    }

    /**
     * Created on first use, which requires an attached activity because requireActivity throws
     * otherwise.
     */
    val webHelper: WebRequestHelper by lazy {
        val baseApplication = requireActivity().application as BaseApplication
        WebRequestHelper(baseApplication, commonRepository)
    }

    /**
     * Both parameters are ignored. The WebView reloads its current page unless the fallback view
     * is showing.
     */
    override fun refreshPage(header: HashMap<String, String>?, screenName: String?) {
        if (!usingFallbackView) {
            binding!!.webView.reload()
        }
    }

    /**
     * The helper is built lazily with a callback that wraps this fragment.
     */
    val fragmentHelper by lazy { GoogleSignInHelper(activity, WebViewEmailAuthCallback(this), null) }

    /**
     * Results are passed on to the WebView's onActivityResult so web-initiated requests can
     * receive their outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!usingFallbackView) {
            binding!!.webView.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Any exception while inflating, such as the system WebView package failing to load, swaps in
     * the error layout instead of crashing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            binding = FragmentWebViewBinding.inflate(inflater, container)
            usingFallbackView = false
            binding?.root
        } catch (e: Exception) {
            val errorBinding = FragmentWebViewErrorBinding.inflate(inflater, container, false)
            // LinkMovementMethod makes the anchor in the HTML message clickable.
            errorBinding.errorText.movementMethod = LinkMovementMethod.getInstance()
            errorBinding.errorText.text = HtmlFormatter.fromHtml(
                "Failed to display data. Please update <a href=https://play.google.com/store/apps/details?id=com.google.android.webview>Android System WebView</a> app from Playstore",
                63
            )
            // Setting this makes every other lifecycle method skip the WebView for this view.
            usingFallbackView = true
            errorBinding.root

        }

    }

    /**
     * The bridge is removed and the WebView destroyed before super. The binding is cleared
     * afterwards so later calls find it null.
     */
    override fun onDestroyView() {
        if (!usingFallbackView) {
            binding!!.webView.removeJavascriptInterface("Android")
            binding!!.webView.destroy()
        }
        super.onDestroyView()
        binding = null
    }

    /**
     * The WebView is paused before the fragment's own pause.
     */
    override fun onPause() {
        if (!usingFallbackView) {
            binding!!.webView.onPause()
        }
        super.onPause()
    }

    /**
     * A deferred first load runs here when loadOnVisible is set. The flag is cleared after
     * loading, so later resumes only resume the WebView.
     */
    override fun onResume() {
        super.onResume()
        if (!usingFallbackView) {
            if (loadOnVisible && initialLoadPending) {
                loadInitialUrl()
                initialLoadPending = false
            }
            binding!!.webView.onResume()
        }
    }

    /**
     * Called by the base fragment after the view exists. It applies the margin, starts the load
     * timer, installs the client, adds the bridge, and then loads unless loading is deferred to
     * onResume.
     */
    override fun onViewCreatedLazy() {
        if (usingFallbackView) {
            return
        }
        val addBottomMargin = arguments?.getBoolean("addBottomMargin", false)
        if (addBottomMargin == true) {
            val marginParams = binding!!.webView.layoutParams as ViewGroup.MarginLayoutParams
            // A 70-unit margin is converted by numberToDp using the WebView's context, then
            // truncated to whole pixels.
            marginParams.bottomMargin = 70.numberToDp(binding!!.webView.context).toInt()
            binding!!.webView.layoutParams = marginParams
        }
        // Start of the interval that logLoadTime reports as "duration".
        loadStartTime = System.currentTimeMillis()
        binding!!.webView.webViewClient = webViewClient
        binding!!.webView.scrollBarSize = 0
        // Initiate the Javascript interface and present it to the web page
        context ?: return
        // The bridge is added here unconditionally, but loadInitialUrl's bindBridgeFor removes it
        // and re-adds it only when the URL is whitelisted.
        binding!!.webView.addJavascriptInterface(WebBridge(context!!), "Android")

        // With loadOnVisible set, onResume performs this load instead.
        if (!loadOnVisible) {
            loadInitialUrl()
        }
    }

    // Override URL load behaviour
    val webViewClient = object : WebViewClient() {

        // Sends two events: a fragment event with the WebView's current URL, which becomes the
        // string "null" when absent, and an app health event with the request URL, error code and
        // description. Missing values become "" or 0, and the health event is skipped when the
        // fragment is detached.
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            AnalyticsHelper.trackFragmentEvent(
                this@WebViewFragment,
                "INDWebview_Injection_Failed",
                arrayOf("url" to view?.url.toString()),
                false
            )
            context?.let {
                AnalyticsHelper.trackAppHealth(
                    it,
                    eventName = "Webview_Error",
                    eventMap = mutableMapOf(
                        "url" to (request?.url ?: ""),
                        "error_code" to (error?.errorCode ?: 0),
                        "description" to (error?.description ?: "")
                    )
                )
            }
        }

        // HTTP error statuses are reported as the same health event name, with the status code in
        // place of a description.
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            context?.let {
                AnalyticsHelper.trackAppHealth(
                    it,
                    eventName = "Webview_Error",
                    eventMap = mutableMapOf(
                        "url" to (request?.url ?: ""),
                        "error_code" to (errorResponse?.statusCode ?: 0)
                    )
                )
            }
        }

        // The base implementation cancels the load on an SSL error, and the failing URL is then
        // reported as a separate health event.
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            context?.let {
                AnalyticsHelper.trackAppHealth(
                    it,
                    eventName = "Webview_Ssl_Error",
                    eventMap = mutableMapOf(
                        "url" to (error?.url ?: "")
                    )
                )
            }
        }

        // A URL matched by loadLocalAsset is served from assets. A null request becomes the string
        // "null", which matches neither asset. Any exception yields null, so the default network
        // behaviour applies.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val response = try {
                val url = request?.url.toString()
                loadLocalAsset(this@WebViewFragment, url)
            } catch (e: Exception) {
                null
            }

            return response ?: super.shouldInterceptRequest(view, request)
        }

        // This older overload rebinds the bridge for every URL it sees, whether or not the request
        // is for the main frame.
        @Suppress("Deprecation")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            backHandlingEnabled = false
            bindBridgeFor(webView, url)
            // For a whitelisted URL, returning true cancels the original navigation and reloads it
            // with the platform parameter and headers. Other URLs return false and load unchanged,
            // without them.
            if (WebRequestHelper.isWhitelistedUrl(commonRepository, url, true)) {
                webView.loadUrl(webHelper.addPlatformParam(url), webHelper.getHeaders())
                return true
            }
            return false
        }

        // This overload rebinds the bridge only for main-frame requests, so an iframe navigation
        // does not change what the top page can call.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            request: WebResourceRequest
        ): Boolean {
            val url = request.url.toString()
            backHandlingEnabled = false
            if (request.isForMainFrame) {
                bindBridgeFor(webView, url)
            }
            if (WebRequestHelper.isWhitelistedUrl(commonRepository, url, true)) {
                webView.loadUrl(webHelper.addPlatformParam(url), webHelper.getHeaders())
                return true
            }
            return false
        }
    }

    // Expose the "Android" interface only to pages from whitelisted urls
    private fun bindBridgeFor(webView: WebView, url: String) {
        // The bridge is removed first, so a non-whitelisted URL is left without it. When the
        // fragment is detached, the bridge is removed and not re-added.
        webView.removeJavascriptInterface("Android")
        if (WebRequestHelper.isWhitelistedUrl(commonRepository, url, true)) {
            val bridgeContext = context ?: return
            webView.addJavascriptInterface(WebBridge(bridgeContext), "Android")
        }
    }

    // Build the URL to be loaded into the web view based on whether the static path or the deep link url has to be loaded
    private fun loadInitialUrl() {
        // URL precedence is: the intent "url" extra, then the "url" query parameter of the
        // intent's "deeplink_url", then the argument "url", then the raw deeplink_url or "". For
        // example, with no intent url and a deeplink_url whose query has url=X, X is loaded and
        // progress is configured from X's own query.
        val urlToLoad: String = if (!activity?.intent?.getStringExtra("url").isNullOrEmpty()) {
            activity?.intent?.getStringExtra("url") ?: ""
        } else {
            // if the static url provided in the intent and needed as it is
            val staticUrl: String? = activity?.intent?.getStringExtra("deeplink_url")
            var deepLinkTarget: String? = null
            val staticUrlProvided =
                if (!staticUrl.isNullOrEmpty()) {
                    // A string that is not an http or https URL parses to null, leaving the target
                    // null and falling through to the arguments.
                    val deepLinkUrl = staticUrl.toHttpUrlOrNull()
                    deepLinkTarget = deepLinkUrl?.queryParameter("url")

                    // if the deep link target fails to get resolved for any reason, like absence of the query param or
                    // parameter value being empty etc., then fall back to the url from the arguments or the deep link url
                    if (!deepLinkTarget.isNullOrEmpty()) {
                        // Progress options are read from the target URL's own query, not from the
                        // deeplink wrapper.
                        setupProgressIndicator(deepLinkTarget.toHttpUrlOrNull())
                        true
                    } else {
                        false
                    }
                } else
                    false

            if (!staticUrlProvided) {
                // the dynamic url provided using the arguments/parameters
                val dynamicUrl = arguments?.getString("url")

                // if dynamic url is provided, then go with that, else put appropriate fall backs for urls, blank etc.
                if (!dynamicUrl.isNullOrEmpty()) {
                    setupProgressIndicator(dynamicUrl.toHttpUrlOrNull())
                    arguments?.getString("url") ?: ""
                } else {
                    // The whole deeplink string is used when it had no usable target, and it may
                    // be empty. setupProgressIndicator is not called on this path or for the
                    // intent url.
                    staticUrl.orEmpty()
                }
            } else {
                // Non-null here, because staticUrlProvided is true only when deepLinkTarget is
                // non-empty.
                deepLinkTarget!!
            }
        }
        currentUrl = urlToLoad
        // The bridge decision is made before loadUrl, so it matches the first page loaded.
        bindBridgeFor(binding!!.webView, urlToLoad)
        // If the url is whitelisted, then add appropriate headers and platform param
        if (WebRequestHelper.isWhitelistedUrl(commonRepository, urlToLoad, true)) {
            binding!!.webView.loadUrl(webHelper.addPlatformParam(urlToLoad), webHelper.getHeaders())
        } else {
            binding!!.webView.loadUrl(urlToLoad)
        }
    }

    /**
     * When nativeLoader is "true" (any letter case), a bundled Lottie animation loops until
     * something else hides the progress view. Otherwise, a progress or lottieProgress parameter
     * shows that image with the aspect ratio and schedules progressHideCoroutine with
     * progressDuration. A null URL makes every parameter null, so the progress view is hidden.
     */
    fun setupProgressIndicator(mRequestBuilder: HttpUrl?) {
        var shouldShowForProgression = false
        if ("true".equals(mRequestBuilder?.queryParameter("nativeLoader"), true)) {
            binding!!.progress.show()
            binding!!.imageLoader.setAnimation("webview_loading.json")
            binding!!.imageLoader.repeatCount = LottieDrawable.INFINITE
            binding!!.imageLoader.playAnimation()
            shouldShowForProgression = true
        } else {
            val progress = mRequestBuilder?.queryParameter("progress")
            val lottieProgress = mRequestBuilder?.queryParameter("lottieProgress")
            val duration = mRequestBuilder?.queryParameter("progressDuration")
            val aspectRatio = mRequestBuilder?.queryParameter("aspectRatio") ?: "5"
            // Without an aspectRatio parameter, the string "5" is parsed, giving 5.0.
            val parsedAspectRatio = parseDoubleOr(5.0, aspectRatio)
            //progress bg color is used for both background on webview and progress bar
            val color = mRequestBuilder?.queryParameter("bgColor")
            // bgColor is given without '#'. For example, bgColor=1A2B3C is passed as "#1A2B3C" to
            // parseColorOrDefault on the white color resource, and the result colours both the
            // progress view and the WebView.
            if (color.isNotNullOrBlank() && context != null) {
                binding!!.progress.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.indcolors_ind_white).parseColorOrDefault("#${color}")
                )
                binding!!.webView.setBackgroundColor(
                    ContextCompat.getColor(context!!, R.color.indcolors_ind_white).parseColorOrDefault("#${color}")
                )
            }
            if (progress.isNotNullOrBlank() || lottieProgress.isNotNullOrBlank()) {
                binding!!.progress.show()
                binding!!.imageLoader.bindImageUrlWithDefaults(
                    ImageUrl(
                        progress,
                        lottie = lottieProgress, aspectRatio = parsedAspectRatio
                    )
                )
                // Runs on the main dispatcher and receives the raw duration string, which may be
                // null.
                lifecycleScope.launch(Dispatchers.Main) {
                    progressHideCoroutine(this@WebViewFragment, duration)
                }
                shouldShowForProgression = true
            }
        }
        // Hidden only when neither branch showed it.
        if (!shouldShowForProgression) {
            binding!!.progress.hide()
        }

    }

    inner class WebBridge(val context: Context) {

        @JavascriptInterface
        fun back() {
            // Delegates to the package-level back function, passing both the fragment and this
            // bridge.
            lifecycleScope.launch { com.raltanex.common.back(this@WebViewFragment, this@WebBridge) }
        }

        /**
         * Returns the orientation of the current configuration as "PORTRAIT" / "LANDSCAPE"
         * @return String "PORTRAIT" when in portrait, else "LANDSCAPE"
         */
        @JavascriptInterface
        fun checkScreenOrientation(): String {
            // Any orientation other than portrait, including undefined, returns "LANDSCAPE".
            return if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                "PORTRAIT"
            } else {
                "LANDSCAPE"
            }
        }

        // Call activity's finish method to close it
        @JavascriptInterface
        fun close() {
            // Finishes the whole host activity, and does nothing when the fragment is detached.
            activity?.finish()
        }

        @JavascriptInterface
        fun dismissBottomSheet() {
            lifecycleScope.launch { com.raltanex.common.dismissBottomSheet(this@WebViewFragment) }
        }

        // enable back-handling for web-app
        @JavascriptInterface
        fun enableBackHandling() {
            // Cleared again by the next call to either shouldOverrideUrlLoading overload.
            backHandlingEnabled = true
        }

        // Enable dark status bar
        @JavascriptInterface
        fun enableDarkStatusBar() {
            (activity as? CoreActivity)?.setDarkStatusBarIcons()
        }

        // Enable light status bar
        @JavascriptInterface
        fun enableLightStatusBar() {
            (activity as? CoreActivity)?.setLightStatusBarIcons()
        }

        @JavascriptInterface
        fun fetchSms(config: String?) {
            // A null config from script is passed on as "".
            lifecycleScope.launch { com.raltanex.common.fetchSms(this@WebViewFragment, config.orEmpty()) }
        }

        // Fetch the web view params
        @JavascriptInterface
        fun fetchWebviewParams() {
            lifecycleScope.launch { com.raltanex.common.fetchWebviewParams(this@WebViewFragment) }
        }

        // Log the bundle load time
        @JavascriptInterface
        fun logLoadTime(text: String?) {
            // Reports only the first call per view, using -1 as the already-reported marker.
            if (loadStartTime == -1L)
                return

            val event = "webview_bundle_load_time"
            val bundleName = "original_url"

            // For example, a start of 10000 ms and a call at 12500 ms gives a duration of 2500.
            val total = System.currentTimeMillis() - loadStartTime
            // Becomes "null" if no URL has been loaded. Keys parsed from text are merged next and
            // overwrite "duration" or "original_url" if they repeat them.
            val eventMap = mutableMapOf<String, Any>("duration" to total, bundleName to currentUrl.toString())
            @Suppress("UNCHECKED_CAST")
            val jsonPair =
                BaseApplication.jsonParser.parseObject(LinkedHashMap::class.java, text) as LinkedHashMap<String, Any>?
            if (!jsonPair.isNullOrEmpty()) {
                eventMap.putAll(jsonPair)
            }

            activity?.let {
                AnalyticsHelper.trackAppHealth(it, event, eventMap)
            }

            // Set even when detached and nothing was sent, so a later call still does not report.
            loadStartTime = -1L
        }

        // Logout from app
        @JavascriptInterface
        fun logout() {
            activity?.let {
                // Launched in the activity's scope rather than the fragment's, so it is not
                // cancelled when only the fragment's lifecycle ends.
                it.lifecycleScope.launch { com.raltanex.common.logout(this@WebViewFragment, it) }
            }
        }

        // Redirect to a navlink
        @JavascriptInterface
        fun redirect(navlink: String) {
            lifecycleScope.launch { com.raltanex.common.redirect(this@WebViewFragment, navlink) }
        }

        // Redirect as root to the page specified within the navlink
        @JavascriptInterface
        fun redirectAsRoot(json: String) {
            // The JSON is parsed as a Navlink, and nothing happens unless its android field is
            // non-empty.
            val navLink = BaseApplication.jsonParser.parseObject(Request.Navlink::class.java, json)
            val url = navLink?.android
            if (url.isNullOrEmpty()) {
                return
            }
            // navLink is non-null here, because a non-empty url could only come from it.
            lifecycleScope.launch { com.raltanex.common.redirectAsRoot(this@WebViewFragment, url, navLink!!) }
        }

        // Redirect using a config
        @JavascriptInterface
        fun redirectWithConfig(config: String) {
            lifecycleScope.launch { com.raltanex.common.redirectWithConfig(this@WebViewFragment, config) }
        }

        @JavascriptInterface
        fun refreshBroadcast(broadcastConstant: String) {
            // Returns when detached, before the constant and the local broadcast helper are handed
            // on.
            val fragmentContext = this@WebViewFragment.context ?: return
            androidx.activity.result.c_2.g(broadcastConstant, LocalBroadcastHelper.getInstance(fragmentContext))
        }

        @JavascriptInterface
        fun refreshBroadcastWithData(json: String?) {
            // Expects an "action" string and an "action_data" value holding a JSON object. For
            // example, action "A" with action_data {"k":"v"} sends a local broadcast with action A
            // and the string extra k="v".
            val nestedJson = BaseApplication.jsonParser.parseJsonObject(json) ?: return
            val action = nestedJson.optString("action", "")
            // A missing action reads as "" and ends the call without broadcasting.
            if (action.isNullOrEmpty())
                return

            val intent = Intent(action)
            val actionMap = BaseApplication.jsonParser.parseObject(
                HashMap::class.java,
                nestedJson.optString("action_data")
            ) as HashMap<*, *>?
            if (!actionMap.isNullOrEmpty()) {
                // Every value is stored as a string extra via toString.
                actionMap.keys.forEach { key ->
                    intent.putExtra(key.toString(), actionMap[key].toString())
                }
            }
            // If the fragment detached after parsing, the intent is dropped.
            LocalBroadcastHelper.getInstance(this@WebViewFragment.context ?: return).also {
                it.sendBroadcast(intent)
            }
        }

        // Refresh user profile
        @JavascriptInterface
        fun refreshUserProfile() {
            // Uses syncAndCloseCoroutine, which is a different path from syncUserProfile's action.
            lifecycleScope.launch { syncAndCloseCoroutine(this@WebViewFragment) }
        }

        /**
         * Request for required orientation change for the context
         * @param mode the requested orientation
         */
        @JavascriptInterface
        fun requestOrientationChange(mode: String) {
            lifecycleScope.launch { com.raltanex.common.requestOrientationChange(this@WebViewFragment, mode) }
        }

        // Request a permission
        @JavascriptInterface
        fun requestPermission(action: String?) {
            // Action objects such as this one are invoked through their invoke operator inside the
            // launched coroutine.
            lifecycleScope.launch { WebAppRequestPermissionCoroutine(this@WebViewFragment, action)() }
        }

        // Route to dashboard
        @JavascriptInterface
        fun routeToDashboard() {
            lifecycleScope.launch { SyncAndRouteToDashboardAction(this@WebViewFragment)() }
        }

        @JavascriptInterface
        fun setStatusBarColor(hashColor: String?, isLightColor: Boolean?) {
            (activity as? CoreActivity)?.let {
                // A null isLightColor is treated as true, and the dark blue resource is passed
                // alongside the page's color string.
                it.applyStatusBarColor(
                    it,
                    hashColor,
                    R.color.indcolors_dark_blue,
                    isLightColor ?: true
                )
            }
        }

        // Share content
        @JavascriptInterface
        fun shareAppContent(data: String) {
            lifecycleScope.launch { WebAppShareAppContentCoroutine(data, this@WebViewFragment)() }
        }

        // Show a toast with a message
        @JavascriptInterface
        fun showToast(toast: String?) {
            Toast.makeText(this@WebViewFragment.context, toast, Toast.LENGTH_SHORT).show()
        }

        @JavascriptInterface
        fun smsPermissionGranted(): Int {
            // Returns an Int, 1 when READ_SMS is granted and 0 otherwise, because script receives
            // a number.
            val context = this@WebViewFragment.activity?.application as BaseApplication
            var granted = 0
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_SMS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                granted = 1
            }
            return granted
        }

        // start email authentication
        @JavascriptInterface
        fun startEmailAuth() {
            lifecycleScope.launch { WebAppStartEmailAuthCoroutine(this@WebViewFragment)() }
        }

        // Sync the user profile
        @JavascriptInterface
        fun syncUserProfile() {
            lifecycleScope.launch { WebAppSyncUserProfileCoroutine(this@WebViewFragment)() }
        }

        // toggle progress from js
        @JavascriptInterface
        fun toggleProgress(visibility: String) {
            lifecycleScope.launch { WebAppToggleProgressCoroutine(this@WebViewFragment, visibility)() }
        }

        // Log event
        @JavascriptInterface
        @Throws(JSONException::class)
        fun track(json: String?) {
            // Expects "event_name" and an "event_Param" string holding a JSON object whose values
            // are stringified into pairs. If event_name is absent from a parsed object, get throws
            // JSONException. An unparsable json gives the event name "null".
            val jsonObject = BaseApplication.jsonParser.parseJsonObject(json)
            val parser = BaseApplication.jsonParser
            val eventParam = jsonObject?.optString("event_Param")
            val paramMap = parser.parseObject(HashMap::class.java, eventParam.toString()) as HashMap<*, *>?
            val eventList = ArrayList<Pair<String, String>>()
            paramMap?.keys?.forEach { key ->
                eventList.add(Pair(key.toString(), paramMap[key].toString()))
            }
            val eventName = jsonObject?.get("event_name").toString()
            // Uses the bridge's constructor context, not the fragment's.
            AnalyticsHelper.trackContextEvent(context, eventName, eventList)
        }

        // Track an event list
        @JavascriptInterface
        @Throws(JSONException::class)
        fun trackEvent(json: String?) {
            // Parsing is the same as in track, but the event goes to trackEventList.
            val jsonObject = BaseApplication.jsonParser.parseJsonObject(json)
            val parser = BaseApplication.jsonParser
            val eventParam = jsonObject?.optString("event_Param")
            val paramMap = parser.parseObject(HashMap::class.java, eventParam.toString()) as HashMap<*, *>?
            val eventList = ArrayList<Pair<String, String>>()
            paramMap?.keys?.forEach { key ->
                eventList.add(Pair(key.toString(), paramMap[key].toString()))
            }
            val eventName = jsonObject?.get("event_name").toString()
            AnalyticsHelper.trackEventList(context, eventName, eventList)
        }

        // Track an app health event
        @JavascriptInterface
        @Throws(JSONException::class)
        fun trackInNr(json: String?) {
            // Unlike track, parameter values keep their parsed types and their insertion order in
            // a LinkedHashMap before being sent as an app health event.
            val jsonObject = BaseApplication.jsonParser.parseJsonObject(json)
            val parser = BaseApplication.jsonParser
            val eventParam = jsonObject?.optString("event_Param")
            val paramMap = parser.parseObject(HashMap::class.java, eventParam.toString()) as HashMap<*, *>?
            val eventMap = LinkedHashMap<String, Any>()
            paramMap?.keys?.forEach { key ->
                eventMap[key.toString()] = paramMap[key] as Any
            }
            val event: String = jsonObject?.get("event_name").toString()
            AnalyticsHelper.trackAppHealth(context, event, eventMap)
        }
    }

    @Keep
    data class WebBridgeSms(
        @SerializedName("smsBody") var smsBody: String? = "",
        @SerializedName("smsSender") var smsSender: String? = "",
        @SerializedName("smsTimeInMillis") var smsTimeInMillis: Long? = 0
    )

    /**
     * Both fields default to null, so an absent value can be told apart from zero.
     */
    @Keep
    data class WebBridgeSmsConfig(
        @SerializedName("minutes") var minutes: Int? = null,
        @SerializedName("number") var number: Int? = null
    )


}
