/*
 * Starts a Dexter check for one or more permissions on an activity and routes the outcome through
 * PermissionRequestListener. The second overload reduces the callbacks to a single granted or
 * denied flag and uses every default.
 */
package app.permission

import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport

class PermissionRequester {

    fun requestPermissions(context: FragmentActivity, permanentDenialDescription: String,
                           listener: PermissionCallback,
                           vararg permissions: String,
                           permissionKey: String? = null, showRationale: Boolean = false,
                           positiveButtonText: String? = null, dialogTitle: String? = null,
                           isMandatory: Boolean = false) {
        // Because permissions is vararg, any parameter after it must be passed by name, e.g.
        // permissionKey = "CAMERA". check() starts the request; the result arrives later through
        // the listener.
        Dexter.withContext(context)
            .withPermissions(*permissions)
            .withListener(
                PermissionRequestListener(
                    // A mandatory permission always offers the settings dialog on permanent denial.
                    listener, permissionKey, showRationale && !isMandatory, context,
                    dialogTitle, positiveButtonText, permanentDenialDescription
                )
            )
            .check()
    }

    /**
     * The same request, reporting to onResult whether the permissions were granted (true) or
     * denied (false).
     */
    fun requestPermissions(context: FragmentActivity, permanentDenialDescription: String,
                           onResult: (Boolean) -> Unit,
                           vararg permissions: String) =
        requestPermissions(context, permanentDenialDescription, object : PermissionCallback {
            // Only the key callbacks feed onResult, and the report callback is ignored. onResult
            // is not called when the report is null. With default arguments showRationale is
            // false, so a permanent denial also brings up the settings dialog.
            override fun onPermissionGranted(key: String?) = onResult(true)
            override fun onPermissionDenied(key: String?, isPermaDenied: Boolean) = onResult(false)
            override fun onMultiplePermissionsResult(report: MultiplePermissionsReport, isPermaDenied: Boolean) {}
        }, *permissions)
}
