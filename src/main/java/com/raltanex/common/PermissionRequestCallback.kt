package com.raltanex.common

import com.karumi.dexter.MultiplePermissionsReport
import app.permission.PermissionCallback

class PermissionRequestCallback(
    private val fragment: WebViewFragment,
    private val requestId: String?
) : PermissionCallback {
    override fun onPermissionGranted(permission: String?) {
        fragment.binding!!.webView.loadUrl("javascript:onPermissionRequestActed('{ \"request_id\": ${requestIdJson()}, \"granted\": true }')")
    }

    private fun requestIdJson(): String? =
        if (requestId == null || requestId.matches(Regex("-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?"))) requestId
        else "\"$requestId\""

    override fun onPermissionDenied(permission: String?, isPermanentlyDenied: Boolean) {
        fragment.binding!!.webView.loadUrl("javascript:onPermissionRequestActed('{ \"request_id\": ${requestIdJson()}, \"granted\": false }')")
    }

    override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, hasError: Boolean) {
    }
}
