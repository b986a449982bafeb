/*
 * Listens for the INTENT_BROADCAST_REFRESH_WEBVIEW action and asks the current page to reload
 * itself by calling its refreshPage() JavaScript function.
 */
package com.raltanex.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WebViewRefreshReceiver
    (
    private val activity: WebViewActivity,
)
    : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        // Any other action is ignored.
        if (intent.action == "INTENT_BROADCAST_REFRESH_WEBVIEW") {
            val fragment = activity.webViewFragment.value
            // No call is made while the fragment is using its fallback view.
            if (!fragment.usingFallbackView) {
                val fragmentBinding = fragment.binding!!
                fragmentBinding.webView.loadUrl("javascript:refreshPage()")
            }
        }
    }
}
