/*
 * Runs a video KYC session in two WebViews: a main page and an overlay page shown above it that
 * can later be torn down. onCreate reads the launch CTA from the intent and stores its request,
 * payload and exit CTA in the view model. It then asks for camera, microphone and location
 * permissions; once they are granted, a location fetch leads to viewModel.getPageConfig, whose
 * results reach the screen through LiveStatesObserver. Pages call back through JavaScript
 * interfaces: main-page events end the flow, drop the overlay or request a new overlay page, and
 * finishCall turns a JSON result into the activity result.
 */
package com.raltanex.common.kyc

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import analytics.trackAppHealth
import analytics.trackEventPairs
import crash.CrashReporter
import app.ui.binding.DigioWebViewBinding
import com.raltanex.common.kyc.PermissionDialogBuilder
import app.ui.launchWhenResumed
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import com.raltanex.common.customview.webview.AdvancedWebView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.utils.LocationUtils
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import com.raltanex.core.BaseApplication
import com.karumi.dexter.MultiplePermissionsReport
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class FederalVkycWebActivity : FeatureBaseActivity() {

    override fun getScreenName(): String = "FederalVkycWeb"
    override fun isBackEnabled(): Boolean = true

    /**
     * Built lazily through the view model factory, so nothing touches it before onCreate first
     * reads or writes request, payload or ctaDetails.
     */
    internal val viewModel: FederalVkycViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(FederalVkycViewModelFactory(this))
        )[FederalVkycViewModel::class.java]
    }

    internal lateinit var binding: DigioWebViewBinding

    /**
     * Receives the outcome of the permission request made in onCreate. A grant is the only path
     * from that request into startLocationFetch.
     */
    private val permissionListener = object : PermissionCallback {
        override fun onPermissionGranted(type: String?) {
            showToastOnUi(this@FederalVkycWebActivity, "All Permission GRANTED", Toast.LENGTH_SHORT)
            startLocationFetch()
            trackEventPairs(
                this@FederalVkycWebActivity,
                "kyc_permission_popup_clicked",
                "type" to type.orEmpty(),
                "status" to "granted"
            )
        }

        // A permanent denial opens the permission dialog, which leaves the flow running. Any other
        // denial ends the flow with CUSTOMER_DENIED_PERMISSION.
        override fun onMultiplePermissionsResult(
            report: MultiplePermissionsReport,
            isPermanentlyDenied: Boolean
        ) {
            if (isPermanentlyDenied) {
                app.dialogs.CommonDialogBuilder(this@FederalVkycWebActivity, PermissionDialogBuilder(this@FederalVkycWebActivity)).create().show()
            } else {
                viewModel.finishFlow(
                    "error_code" to "CUSTOMER_DENIED_PERMISSION"
                )
            }
        }

        // Only records the denial for analytics; ending the flow is left to
        // onMultiplePermissionsResult.
        override fun onPermissionDenied(type: String?, isPermanentlyDenied: Boolean) {
            trackEventPairs(
                this@FederalVkycWebActivity,
                "kyc_permission_popup_clicked",
                "type" to type.orEmpty(),
                "status" to "denied",
                "isPermanentlyDenied" to isPermanentlyDenied
            )
        }
    }

    /**
     * Both branches end in getPageConfig, so this is the step that lets the page load. With
     * send_location true, the payload's cutoff_time is passed to the shared locationUtils, whose
     * listener sends the real coordinates.
     */
    private fun startLocationFetch() {
        if (viewModel.payload?.getBoolean("send_location") == true) {
            viewModel.payload?.getInt("cutoff_time").let {
                locationUtils.fetchLocation(it)
            }
        } else {
            // The location is only asked for here, not sent: the page config is fetched without it
            // once the fetch ends, whatever its outcome.
            LocationUtils(this) {
                viewModel.viewModelScope.launch {
                    viewModel.getPageConfig("", "")
                }
            }.fetchLocation()
        }
    }

    /**
     * Maps each outcome of a location fetch to a flow step. Denied permission, failed GPS and
     * unavailable settings each end the flow with their own error code. A timeout still loads the
     * page config, with empty coordinates.
     */
    private val locationUtils by lazy {
        LocationUtils(this, object : LocationUtils.LocationStateListener {
            override fun setLoading(show: Boolean) {
                if (show) {
                    showProgress("Fetching location")
                } else {
                    hideProgress()
                }
            }

            override fun onPermissionDenied() {
                viewModel.finishFlow(
                    "error_code" to "CUSTOMER_DENIED_PERMISSION"
                )
            }

            override fun onLocationTimedOut() {
                viewModel.viewModelScope.launch {
                    viewModel.getPageConfig("", "")
                }
            }

            override fun onLocationFailed() {
                viewModel.finishFlow(
                    "error_code" to "CUSTOMER_DENIED_GPS"
                )
            }

            override fun onSettingsUnavailable() {
                viewModel.finishFlow(
                    "error_code" to "USER_LOCATION_FETCH_ERROR",
                    "reason" to "null context"
                )
            }

            // Coordinates are passed as decimal strings; for example 12.97 and 77.59 become
            // "12.97" and "77.59".
            override fun onLocationReceived(latitude: Double, longitude: Double) {
                viewModel.viewModelScope.launch {
                    viewModel.getPageConfig(latitude.toString(), longitude.toString())
                }
            }
        })
    }

    fun shouldInterceptBack(): Boolean {
        return false
    }

    /**
     * With a page URL present, back opens the CTA bottom sheet and does not close the screen. If
     * pageUrl is an empty string, showCtaBottomSheet returns early and back does nothing.
     */
    override fun onBackPressed() {
        if (viewModel.pageUrl != null) {
            showCtaBottomSheet(viewModel.pageUrl)
        } else {
            onExitRequested()
        }
    }

    /**
     * If exit_cta was parsed in onCreate, the view model ends the flow and is told the user
     * cancelled. Otherwise the activity just closes.
     */
    fun onExitRequested() {
        if (viewModel.ctaDetails != null) {
            viewModel.finishFlow(
                "userCancelled" to "1"
            )
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DigioWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The init CTA must carry a request with a non-empty URL. A missing extra, a null request
        // or an empty URL all leave isInitialised false, and the screen closes with a toast.
        val cta = BaseApplication.jsonParser.parseObject(Cta::class.java, intent.getStringExtra("vkyc_init_data"))
        val (isInitialised, bottomSheetTitle) = cta?.let {
            val bottomSheetTitle = cta.data?.bottomSheetTitle
            val request = cta.request
            if (request != null && !request.url.isNullOrEmpty()) {
                viewModel.request = request
                viewModel.payload = cta.genericData
                // A missing or malformed exit_cta is only recorded. The flow still starts, and
                // ctaDetails stays null, which makes exit a plain finish().
                try {
                    viewModel.ctaDetails = BaseApplication.jsonParser.fromJsonObject(
                        viewModel.payload?.getJSONObject("exit_cta"),
                        CtaDetails::class.java
                    )
                } catch (ex: Exception) {
                    CrashReporter.getInstance().recordException(JSONException("KYC JSON parsing exception -- $ex"))
                }
                Pair(true, bottomSheetTitle)
            } else {
                Pair(false, null)
            }
        } ?: Pair(false, null)

        if (!isInitialised) {
            showToastOnUi(this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT)
            finish()
            return
        }

        bottomSheetTitle.applyToTextView(binding.tvTitle1)

        // Only permissions not yet held are requested. A missing fine-location grant adds both
        // location permissions, so the list can hold two to four entries.
        val permissions = mutableListOf<String>()
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA)
        }

        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permissions.isNotEmpty()) {
            PermissionRequester().requestPermissions(
                context = this,
                permanentDenialDescription = viewModel.permissionMessage,
                listener = permissionListener,
                permissions = *permissions.toTypedArray(),
                isMandatory = true
            )
        } else {
            startLocationFetch()
        }

        // Both WebViews share one WebViewClient and one WebChromeClient, so every callback below
        // can fire for either view.
        binding.webViewDigio.configureWebView()
        binding.webViewOverlay.configureWebView()

        val bundleInterface = JavaScriptInterface(resultCallback)

        // The main page reaches the same event handler under two names, "interception" and
        // "kInterface"; "kauth" exposes finishCall.
        val ajaxInterfaceDigio = AjaxInterceptJavascriptInterface()
        binding.webViewDigio.addJavascriptInterface(ajaxInterfaceDigio, "interception")
        binding.webViewDigio.addJavascriptInterface(bundleInterface, "kauth")
        binding.webViewDigio.addJavascriptInterface(ajaxInterfaceDigio, "kInterface")

        // The overlay page gets its own "interception" object, which only offers close().
        val ajaxInterfaceOverlay = OverlayWebViewJavascriptInterface()
        binding.webViewOverlay.addJavascriptInterface(ajaxInterfaceOverlay, "interception")

        binding.ivDigioClose.setOnClickListener { onBackPressed() }

        viewModel.liveStates.observe(this, LiveStatesObserver(this))
    }

    /**
     * A null or empty URL shows nothing. Otherwise a bottom sheet is built from the URL, and its
     * CTAs are routed to ctaActionListener.
     */
    fun showCtaBottomSheet(actionUrl: String?) {
        if (actionUrl.isNullOrEmpty()) return

        val sheetFragment = WidgetsListBottomSheetFragment.newInstance(null, actionUrl, false)
        sheetFragment.parentListener = ctaActionListener
        sheetFragment.show(supportFragmentManager, WidgetsListBottomSheetFragment::class.java.simpleName)
    }

    private val ctaActionListener = object : NoOpWidgetsListListener() {
        // Only an "exit_flow" CTA, in any letter case, is handled here; it runs the same exit path
        // as back. Returning false leaves every other CTA unhandled by this listener.
        override fun canHandleCta(cta: Cta?, referenceStack: List<Any>?): Boolean {
            return when {
                cta?.type.equals("exit_flow", ignoreCase = true) -> {
                    onExitRequested()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * setInitialScale(1) together with overview mode and a wide viewport makes the page fit the
     * screen width. Because playback needs no user gesture, media can start without a tap.
     */
    private fun AdvancedWebView.configureWebView() {
        this.setInitialScale(1)
        this.settings.loadWithOverviewMode = true
        this.settings.useWideViewPort = true
        this.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        this.isScrollbarFadingEnabled = false
        this.settings.javaScriptCanOpenWindowsAutomatically = true
        this.settings.builtInZoomControls = false
        this.settings.setGeolocationEnabled(true)
        this.settings.javaScriptEnabled = true
        this.webViewClient = this@FederalVkycWebActivity.webViewClient
        this.webChromeClient = this@FederalVkycWebActivity.webChromeClient
        this.settings.cacheMode = WebSettings.LOAD_DEFAULT
        this.settings.databaseEnabled = true
        this.settings.domStorageEnabled = true
        this.settings.allowFileAccess = true
        this.settings.allowFileAccessFromFileURLs = false
        this.settings.allowUniversalAccessFromFileURLs = false
        this.settings.setGeolocationDatabasePath(filesDir.path)
        this.settings.setAllowContentAccess(true)
        this.settings.mediaPlaybackRequiresUserGesture = false
        this.settings.offscreenPreRaster = true
    }

    private val webChromeClient = object : WebChromeClient() {

        // Only one chooser can wait at a time, so a previous pending callback is answered with
        // null to release that page request. The new callback is then kept until
        // onActivityResultReceived delivers the picked files.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {

            if (this@FederalVkycWebActivity.filePathCallback != null) {
                this@FederalVkycWebActivity.filePathCallback?.onReceiveValue(null)
                this@FederalVkycWebActivity.filePathCallback = null
            }

            this@FederalVkycWebActivity.filePathCallback = filePathCallback

            val intent = fileChooserParams.createIntent()

            activityResultLauncher?.launch(intent)
            return true
        }

        // Grants every resource the page asks for, such as camera or microphone. The matching app
        // permissions were requested in onCreate.
        override fun onPermissionRequest(request: PermissionRequest) {
            request.grant(request.resources)
        }

        // Allows location for the origin; retain=false means the grant is not remembered for later
        // requests.
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            callback.invoke(origin, true, false)
        }

        // Returning true marks console messages as handled, so the default logging of page console
        // output does not happen.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return true
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        // The shared client makes a view visible only when the finished URL equals the overlay
        // URL, ignoring case. The launch is tied to the lifecycle, and post moves the visibility
        // change onto the view's thread.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            lifecycleScope.launchWhenCreated {
                if (url.equals(viewModel.pageData?.overlayUrl, ignoreCase = true)) {
                    if (view != null) {
                        view.post {
                            view.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Missing values become an empty URL or status code 0, so the event is still sent.
            val webErrorProperties = mapOf(
                "url" to (request?.url ?: ""),
                "error_code" to (errorResponse?.statusCode ?: 0),
                "source" to "federal_web_view"
            )
            trackAppHealth("Webview_Error", webErrorProperties)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            val webErrorProperties = mapOf(
                "url" to (request?.url ?: ""),
                "error_code" to (error?.errorCode ?: 0),
                "description" to (error?.description ?: ""),
                "source" to "federal_web_view"
            )

            trackAppHealth("Webview_Error", webErrorProperties)
        }

        // Every navigation is loaded in the same WebView that started it and reported as handled.
        // Links therefore never leave this screen for another app.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            webResourceRequest: WebResourceRequest
        ): Boolean {
            webView.loadUrl(webResourceRequest.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url ?: "")
            return true
        }

        // Calling super keeps the default WebViewClient behaviour, which cancels the load; the
        // error is only reported.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            val sslErrorProperties = mapOf(
                "url" to (error?.url ?: ""),
                "source" to "federal_web_view"
            )

            trackAppHealth("Webview_Ssl_Error", sslErrorProperties)
        }
    }

    inner class AjaxInterceptJavascriptInterface {
        @JavascriptInterface
        fun androidVersion(): Int {
            return Build.VERSION.SDK_INT
        }

        // Page events either finish the flow, remove the overlay, or are handed on to the overlay.
        @JavascriptInterface
        fun event(dataStr: String) {
            // launchWhenResumed holds the work until the activity is resumed, so view and view
            // model calls from the JS thread run inside the lifecycle.
            lifecycle.launchWhenResumed {
                try {
                    val jsonObject = JSONObject(dataStr)
                    val eventType = jsonObject.getString("eventType")
                    val pageData = viewModel.pageData

                    // Interception events are checked before remove-overlay events, so an event
                    // type listed in both ends the flow. An event type listed in neither makes the
                    // view model load an overlay page, with the raw event JSON passed along.
                    if (pageData?.interceptionEvents?.contains(eventType) == true) {
                        viewModel.finishFlow()
                    } else if (pageData?.removeOverlayEvents?.contains(eventType) == true) {
                        binding.webViewOverlay.hide()
                        clearWebViews()
                    } else {
                        binding.webViewOverlay.post {
                            viewModel.getOverlayPage(dataStr)
                        }
                    }
                    // Every successfully parsed event is tracked as "VKYC_" plus its type; for
                    // example, eventType "callEnded" is tracked as "VKYC_callEnded". A non-object
                    // "data" field throws, and the failure goes to the catch below.
                    trackEventPairs(
                        this@FederalVkycWebActivity,
                        "VKYC_$eventType",
                        "data" to if (jsonObject.has("data")) jsonObject.getJSONObject("data").toString() else ""
                    )
                } catch (error: Exception) {
                    // Bad JSON or a missing eventType lands here: it is recorded, and the event
                    // has no other effect.
                    CrashReporter.getInstance().recordException(Exception("federal event parsing issue -- $error"))
                }
            }
        }
    }

    inner class OverlayWebViewJavascriptInterface {
        @JavascriptInterface
        fun close() {
            // Moves the overlay teardown from the JS thread onto the lifecycle scope before
            // touching views.
            lifecycleScope.launch {
                binding.webViewOverlay.hide()
                clearWebViews()
            }
        }
    }

    /**
     * Destroys the overlay WebView, so it cannot load pages after this. onDestroy calls this as
     * well.
     */
    private fun clearWebViews() {
        binding.webViewOverlay.apply {
            clearHistory()
            removeAllViews()
            clearCache(true)
            removeJavascriptInterface("interception")
            onPause()
            destroy()
        }
    }

    /**
     * The callback is taken once, in onCreate, so this object keeps its own reference to it.
     */
    inner class JavaScriptInterface(private val resultCallback: ResultCallback?) {
        @JavascriptInterface
        fun getJwtToken(): String {
            return ""
        }

        @JavascriptInterface
        fun finishCall(jsonResponse: String) {
            // Every top-level key becomes a string extra. For example, {"status":"ok","code":200}
            // becomes status="ok" and code="200". Invalid JSON gives a null bundle, which is
            // recorded.
            val bundle: Bundle? = try {
                val jsonObject = JSONObject(jsonResponse)
                val bundle = Bundle()
                val it = jsonObject.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    bundle.putString(key, jsonObject.getString(key))
                }
                bundle
            } catch (ex: Exception) {
                CrashReporter.getInstance().recordException(Exception("federal jsonStringToBundle issue -- $ex"))
                null
            }
            resultCallback?.onResult(bundle)
        }
    }

    /**
     * A non-null bundle becomes the RESULT_OK extras. With a null bundle the activity closes
     * without setting a result.
     */
    private var resultCallback: ResultCallback? = object : ResultCallback {
        override fun onResult(result: Bundle?) {
            if (result != null) {
                val intent = Intent()
                intent.putExtras(result)
                setResult(RESULT_OK, intent)
            }
            finish()
        }
    }

    /**
     * Removes all three interfaces from the main WebView and destroys it, then tears down the
     * overlay, all before super.onDestroy.
     */
    override fun onDestroy() {
        resultCallback = null
        binding.webViewDigio.apply {
            clearHistory()
            removeAllViews()
            clearCache(true)
            removeJavascriptInterface("interception")
            removeJavascriptInterface("kauth")
            removeJavascriptInterface("kInterface")
            onPause()
            destroy()
        }
        clearWebViews()
        super.onDestroy()
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    interface ResultCallback {
        fun onResult(result: Bundle?)
    }

    /**
     * WebViews are paused before the activity's own pause and resumed after its resume, so page
     * media and timers stop and restart together with the screen.
     */
    override fun onPause() {
        binding.webViewDigio.onPause()
        binding.webViewOverlay.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webViewDigio.onResume()
        binding.webViewOverlay.onResume()
    }

    /**
     * Results are ignored unless a file chooser is waiting. parseResult turns the result code and
     * intent into the URI array, and the callback is cleared so the next chooser can start.
     */
    override fun onActivityResultReceived(activityResult: ActivityResult) {
        if (filePathCallback == null) return
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(
                activityResult.resultCode,
                activityResult.data
            )
        )
        filePathCallback = null
    }
}
