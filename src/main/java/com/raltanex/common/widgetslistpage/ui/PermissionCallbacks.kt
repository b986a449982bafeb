/*
 * Routes permission results to navigation. A grant always forwards grantedCta, a denial forwards
 * deniedCta only when the request is not single, and the multiple-permissions report is ignored.
 * Both forwards are flagged as widget-originated permission flows.
 */
package com.raltanex.common.widgetslistpage.ui

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionCallback
import com.raltanex.common.model.Cta
import com.karumi.dexter.MultiplePermissionsReport

class PermissionCallbacks(
    private val activity: FragmentActivity,
    private val grantedCta: Cta?,
    private val deniedCta: Cta?,
    private val navigator: WidgetsListNavigator
) : PermissionCallback {

    override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, isSingle: Boolean) = Unit

    override fun onPermissionDenied(permission: String?, isSingle: Boolean) {
        // For a single-permission request, a denial leads to no navigation here.
        if(!isSingle) {
            navigator.handleCta(activity, deniedCta, isFromWidget = true, isPermissionFlow = true)
        }
    }

    override fun onPermissionGranted(permission: String?) {
        navigator.handleCta(activity, grantedCta, isFromWidget = true, isPermissionFlow = true)
    }

}
