/*
 * Receives permission request outcomes: a grant or denial tagged with an optional key, or the full
 * multi-permission report.
 */
package app.permission

import com.karumi.dexter.MultiplePermissionsReport

interface PermissionCallback {
    fun onPermissionGranted(key: String?)
    fun onPermissionDenied(key: String?, isPermaDenied: Boolean)
    fun onMultiplePermissionsResult(report: MultiplePermissionsReport, isPermaDenied: Boolean)
}
