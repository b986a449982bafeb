/*
 * Turns a Dexter multi-permission report into PermissionCallback calls. If all permissions are
 * granted, it calls onPermissionGranted. If any permission is permanently denied, both denial
 * callbacks receive true, after an optional dialog whose button opens the app's settings page. Any
 * other denial gives both callbacks false. At the rationale step the request simply continues,
 * with nothing shown to the user.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.dialogs.CommonDialogBuilder
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import crash.CrashReporter

class PermissionRequestListener(
    private val callback: PermissionCallback,
    private val permissionKey: String?,
    private val showRationale: Boolean,
    private val context: FragmentActivity,
    private val dialogTitle: String?,
    private val positiveButtonText: String?,
    private val dialogDescription: String
    ): MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report is only logged, and no callback fires.
        if (report == null){
            CrashReporter.getInstance().log(IllegalArgumentException("IndPermissionHelper: MultiplePermissionsReport is null"))
        } else if (report.areAllPermissionsGranted()) {
            callback.onPermissionGranted(permissionKey)
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            // When showRationale is false the settings dialog is shown. The callbacks below fire
            // right after show() returns, without waiting for the user's choice.
            if (!showRationale){
                CommonDialogBuilder(context)
                {
                    val dialog = this
                    dialog.title = dialogTitle
                    dialog.setContent { dialogDescription }
                    // If no button text is given, the default label is used.
                    dialog.setPositiveButton(positiveButtonText ?: "Go to Permission Settings") {
                        // open device settings when the permission is denied permanently
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${context.packageName}")
                        )
                        // NEW_TASK lets the settings screen start as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }.create().show()
            }
            // The single-key callback fires before the report callback, and both get the same
            // permanent flag.
            callback.onPermissionDenied(permissionKey, true)
            callback.onMultiplePermissionsResult(report, true)
        } else {
            callback.onPermissionDenied(permissionKey, false)
            callback.onMultiplePermissionsResult(report, false)
        }
    }
}
