package com.raltanex.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.MultiplePermissionsReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionCallback

class FetchSmsPermissionCallback(
    private val fragment: WebViewFragment,
    private val fragmentActivity: FragmentActivity,
    private val data: String
) : PermissionCallback {
    override fun onPermissionGranted(permission: String?) {
        val contentResolver = fragmentActivity.contentResolver
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            readAndSendSms(
                smsDomain = data, contentResolver = contentResolver,
                fragment = fragment, permissionAsked = true
            )
        }
    }

    override fun onPermissionDenied(permission: String?, isPermanentlyDenied: Boolean) {
        fragment.binding!!.webView.loadUrl("javascript:onSmsFetched('{\"reason\":\"Failure: No SMS permission\",\"permissionAsked\":true}')")
    }

    override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, hasError: Boolean) {}
}
