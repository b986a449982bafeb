/*
 * Hosts a KYC e-sign flow in a WebView: onCreate asks DownloadKycFormViewModel to start the
 * e-sign, wipes any leftover browsing state, configures the WebView and then subscribes to three
 * view model streams. The HTML stream is rendered into the WebView, the navigation stream drives
 * the progress and error helpers inherited from BaseActivity, and the status stream ends the
 * activity with that status as its result. Load failures from the WebView client hide the page
 * spinner and go through handleErrorTracking. onDestroy calls stopCounter on the view model before
 * the activity goes away.
 */
package com.raltanex.android.ui.kyc.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.viewmodel.DownloadKycFormNavigateTo
import com.raltanex.android.ui.kyc.viewmodel.DownloadKycFormViewModel
import com.raltanex.common.model.kyc.KycESignStatus
import app.actions.BaseActivity
import app.common.view.hide
import core.shared.util.view.ext.logEvent
import app.common.view.show
import g.i.c.k.d
import kotlinx.android.synthetic.main.activity_esign_webview.*

class WebViewEsignActivity: BaseActivity() {

    override val lightStatusBar: Boolean = true
    override fun needFullScreen() = false

    // Scoped to this activity, so the same view model instance survives rotation and its LiveData
    // replays the latest value to the new observers.
    private val downloadKycFormViewModel by viewModels<DownloadKycFormViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before the observers exist; this works because a LiveData observer gets the
        // latest value once the activity becomes active.
        downloadKycFormViewModel.eSignKyc()

        setContentView(R.layout.activity_esign_webview)
        findViewById<WebView>(R.id.web_view).apply {
            // Cache, history, form data and cookies are cleared so an earlier signing session
            // cannot carry its state into this one.
            clearCache(true)
            clearHistory()
            clearFormData()
            // Passing null means no completion callback; flush then writes the cleared cookie
            // store to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setAppCacheEnabled(true)
                databaseEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = false
                // File access is turned off, so pages can reach nothing on the device through file
                // URLs.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                allowFileAccess = false

            }
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            // Each error callback hides progress_kyc_esign_web so the spinner does not stay up
            // after a failed load.
            webViewClient = object : WebViewClient() {

                /**
                 * Notify the host application that a page has started loading.
                 * This method is called once for the main frame.
                 */
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progress_kyc_esign_web?.show()
                    super.onPageStarted(view, url, favicon)
                }

                /**
                 * Notify the host application that a page has finished loading.
                 * This method is called only for main frame.
                 */
                override fun onPageFinished(view: WebView, url: String) {
                    progress_kyc_esign_web?.hide()
                }

                /**
                 * Report web resource loading error to the host application.
                 */
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    progress_kyc_esign_web?.hide()
                    // The URL and description strings can become "null" when the request or error
                    // is null, so the null check in handleErrorTracking does not filter this path.
                    handleErrorTracking(request?.url.toString(), error?.errorCode, error?.description.toString())
                    super.onReceivedError(view, request, error)
                }

                /**
                 * Report an HTTP error received from the server to the host application.
                 */
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    progress_kyc_esign_web?.hide()
                    // The HTTP status code, for example 404, is logged in the errorCode field.
                    handleErrorTracking(request?.url.toString(), errorResponse?.statusCode)
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                /**
                 * Report an unrecoverable loading error to the host application.
                 */
                @Suppress("DEPRECATION")
                override fun onReceivedError(
                    view: WebView?, errorCode: Int, description: String?, failingUrl: String?
                ) {
                    progress_kyc_esign_web?.hide()
                    // From Android M the request-based onReceivedError runs, and its super call
                    // can forward main-frame errors here, so the check keeps one failure from
                    // being logged twice.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) handleErrorTracking(failingUrl, errorCode)
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Returning false lets the WebView load every link itself instead of handing
                    // it to another app.
                    return false
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    url: String
                ): Boolean {
                    return false
                }
            }
        }

        observeData()
    }

    // Logs an analytics event with the URL and code, using -1 when the code is missing, and
    // reports the same details as an exception; it does nothing when url is null.
    private fun handleErrorTracking(
        url: String?, errorCode: Int?, description: String? = null
    ) {
        if(url == null) return
        logEvent(
            this, "E-Sign WebView Error",
            "failingUrl" to url, "errorCode" to (errorCode ?: -1)
        )
        // Report the error as a non-fatal exception
        d.a().c(IllegalArgumentException("E-Sign WebView Error [failingUrl -> $url || errorCode -> ${errorCode ?: -1} || errorDescription -> ${description ?: ""}]"))
    }

    private fun observeData() {
        downloadKycFormViewModel.liveDataHtml.observe(this, Observer<Any> {
            // The value must be a String or the cast throws; a null base URL means relative links
            // in the HTML do not resolve against any site.
            findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(null, it as String, "text/html", "UTF-8", null)
        })
        downloadKycFormViewModel.liveDataKycFormNavigateTo.observe(this, Observer<Any> {
            when (it) {
                is DownloadKycFormNavigateTo.ShowProgress -> {
                    showProgress()
                }
                is DownloadKycFormNavigateTo.HideProgress -> {
                    hideProgress()
                }
                is DownloadKycFormNavigateTo.ShowError -> {
                    showError(it.message)
                }
            }
        })
        // The first status received ends the flow: it is returned in the "esignStatus" extra with
        // RESULT_OK and the activity finishes.
        downloadKycFormViewModel.liveLiveESignStatus.observe(this, Observer<KycESignStatus> {
            val returnIntent = Intent()
            returnIntent.putExtra("esignStatus", it)
            setResult(Activity.RESULT_OK,returnIntent)
            finish()
        })
    }

    override fun onDestroy() {
        // Called before super.onDestroy, while the view model is still reachable from this
        // activity.
        downloadKycFormViewModel.stopCounter()
        super.onDestroy()
    }
}
