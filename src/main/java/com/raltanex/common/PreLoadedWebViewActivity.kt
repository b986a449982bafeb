/*
 * Hosts one WebViewFragment full screen with navigation turned off, passing it loadOnVisible as
 * false and a null home tab id. onCreate attaches the fragment to the root view and styles the
 * status bar, and activity results are forwarded to it. Back presses go to the page's own
 * onBackPressed script for the advanced web view, otherwise to the WebView history and then the
 * activity. A local receiver for the refresh broadcast is registered in onCreate and removed in
 * onDestroy, so the two calls must stay paired.
 */
package com.raltanex.common

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.webkit.WebView
import com.raltanex.common.customview.webview.AdvancedWebView
import `in`.raltanex.R
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ur.FragmentTransactionHelper
import zh.BaseActivity
import zh.WebViewFragment

class PreLoadedWebViewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenName(): String = "PreLoadedWebView"
    override fun isNavigationEnabled(): Boolean = false

    /**
     * Lazy so onCreate, onBackPressed and onActivityResult all use the same fragment instance.
     */
    private val webViewFragment: WebViewFragment by lazy {
        WebViewFragment().apply {
            arguments = Bundle().apply {
                putBoolean("loadOnVisible", false)
                putString("fragment_home_tab_id_key",null)
            }
        }
    }
    private val refreshReceiver: RefreshWebViewReceiver by lazy {
        RefreshWebViewReceiver(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        webViewFragment.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        val webViewFragment = this.webViewFragment

        if (webViewFragment.isAdvancedWebView) {
            // The loaded page handles the back navigation itself
            val advancedWebView: AdvancedWebView? = webViewFragment.getWebView()
            advancedWebView?.loadUrl("javascript:onBackPressed()")
        } else {
            val webView: WebView? = webViewFragment.getWebView()
            // The check is true only when a WebView exists and has history, so a null WebView
            // falls through to the default back handling.
            if (webView?.canGoBack() == true) webViewFragment.getWebView()?.goBack()
            else super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_REFRESH_WEBVIEW"))

        FragmentTransactionHelper.loadFragment(
            this, webViewFragment, R.id.rootView, false, false
        )
        updateStatusBarColor(this, "#283964", R.color.indcolors_dark_blue, true)
    }

    override fun onDestroy() {
        // Unregistering here matches the registration in onCreate, so the receiver does not
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

}
