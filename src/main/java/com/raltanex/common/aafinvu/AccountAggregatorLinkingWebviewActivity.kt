/*
 * Hosts a full-screen web view for an account-aggregator linking flow. onCreate copies the
 * intent's "params" map into the view model and extracts the target URL. It then posts a view
 * state that either loads that URL or closes the screen, and ConsentStateObserver acts on those
 * states. Messages from the page arrive through a JavaScript bridge named FinvuAndroid and are
 * passed to the view model inside its coroutine scope. The web view's pause, resume, destroy and
 * activity-result calls are forwarded from the activity.
 */
package com.raltanex.common.aafinvu

import analytics.AnalyticsHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.actions.FeatureBaseActivity
import com.raltanex.common.customview.webview.AdvancedWebView
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import com.raltanex.core.BaseApplication
import aa.linking.ConsentStateObserver
import aa.linking.AccountAggregatorLinkingWebviewViewModel
import aa.linking.AccountAggregatorLinkingWebviewViewState
import app.data.coroutines.CommonRepository
import app.dialogs.CommonDialogBuilder
import app.util.DataPair
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.common.view.LambdaViewModelFactory

class AccountAggregatorLinkingWebviewActivity : FeatureBaseActivity() {

    override fun getScreenName() = logTag

    lateinit var webView: AdvancedWebView

    /**
     * Built lazily through a factory so the repository can be taken from the application, which
     * must be a BaseApplication or the cast fails.
     */
    private val viewModel: AccountAggregatorLinkingWebviewViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory {
            AccountAggregatorLinkingWebviewViewModel(CommonRepository.getInstance(application as BaseApplication))
        })[AccountAggregatorLinkingWebviewViewModel::class.java]
    }
    val navigator = lazy { WidgetsListNavigator(true, listener = null) }

    val logTag = "AccountAggregatorLinkingWebview"

    override fun shouldShowToolbar() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is also handed to the web view, whatever the request code.
        webView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        CommonDialogBuilder(this) {
            title = "Alert"
            setContent { "This action will terminate your linking process. Are you sure you want to exit?" }
            setPositiveButton("Yes") {
                AnalyticsHelper.track(this@AccountAggregatorLinkingWebviewActivity, "AA Webview Linking Cancelled Confirmed", emptyArray(), false)
                // The activity only closes here; choosing "No" or dismissing the dialog swallows
                // the back press.
                super.onBackPressed()
            }
            setNegativeButton("No") {
                AnalyticsHelper.track(this@AccountAggregatorLinkingWebviewActivity, "AA Webview Linking Cancelled Dismissed", emptyArray(), false)
            }
        }.create().also {
            // The "Clicked" event is sent when the dialog is built, before the user picks an
            // option.
            AnalyticsHelper.track(this, "AA Webview Linking Cancelled Clicked", emptyArray(), false)
            it.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = AdvancedWebView(this).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(webView)

        viewModel.apply {
            (intent?.getSerializableExtra("params") as? HashMap<String, String>)?.let { metaData = it }

            var url = intent?.getStringExtra("url")
            if (url.isNullOrEmpty()) {
                url = intent?.getStringExtra("deeplink_url")?.takeIf { it.isNotEmpty() }?.toHttpUrlOrNull()?.queryParameter("url")
            } else {
                url = url.toHttpUrlOrNull()?.queryParameter("url")
            }

            // A null or empty result closes the screen instead of loading a page.
            if (url.isNullOrEmpty()) {
                viewStateEvent.value = AccountAggregatorLinkingWebviewViewState(
                    closeScreen = true
                )
            } else {
                viewStateEvent.value = AccountAggregatorLinkingWebviewViewState(
                    loadWebUrl = url,
                    trackEvent = DataPair("AA Webview Loaded", emptyArray<Pair<String, Any?>>())
                )
            }
        }

        // The page script calls postMessage on the FinvuAndroid object, so that name must match
        // what the page uses.
        webView.addJavascriptInterface(JsBridge(this@AccountAggregatorLinkingWebviewActivity), "FinvuAndroid")
        viewModel.viewState.observe(this, ConsentStateObserver(this))
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Exposed to the page as FinvuAndroid; postMessage(response) hands the response
     * to the view model inside its coroutine scope.
     * */
    inner class JsBridge(context: Context) {
        @JavascriptInterface
        fun postMessage(response: String) {
            // Android calls JavascriptInterface methods off the main thread, so the work is moved
            // into the view model's scope.
            viewModel.viewModelScope.launch {
                viewModel.onWebViewResponse(response)
            }
        }
    }
}
