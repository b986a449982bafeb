package com.raltanex.common

import com.karumi.dexter.MultiplePermissionsReport
import app.permission.PermissionCallback

class PermissionRequestCallback(
    private val fragment: WebViewFragment,
    private val requestId: String?
) : PermissionCallback {
    override fun onPermissionGranted(permission: String?) {
        fragment.binding!!.webView.loadUrl("javascript:onPermissionRequestActed('{ \"request_id\": $requestId, \"granted\": true }')")
    }

    override fun onPermissionDenied(permission: String?, isPermanentlyDenied: Boolean) {
        fragment.binding!!.webView.loadUrl("javascript:onPermissionRequestActed('{ \"request_id\": $requestId, \"granted\": false }')")
    }

    override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, hasError: Boolean) {
    }
}
