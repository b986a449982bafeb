/*
 * Sends the outcome of email sign-in back to the web page by running JavaScript in the fragment's
 * WebView. onSelect reports success with the email and token, onToggle reports failure with empty
 * strings, and onError does nothing.
 */
package com.raltanex.common

import org.json.JSONObject
import app.ui.ActionCallbacks

class WebViewEmailAuthCallback(
    private val fragment: WebViewFragment,
) : ActionCallbacks {
    override fun onSelect(emailId: String, token: String) {
        val fragmentBinding = fragment.binding!!
        // Values are quoted so they stay plain string literals inside the JavaScript call
        val authToken = "javascript:activate_ind_assure_success(${JSONObject.quote(emailId)}, ${JSONObject.quote(token)})"
        fragmentBinding.webView.loadUrl(authToken)
    }

    override fun onToggle(isChecked: Boolean) {
        val fragmentBinding = fragment.binding!!
        // isChecked is not read, so every toggle reports failure.
        val authToken = "javascript:activate_ind_assure_failure('', '')"
        fragmentBinding.webView.loadUrl(authToken)
    }

    override fun onError(message: String) {}
}
