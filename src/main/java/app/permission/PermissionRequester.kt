package app.permission

import androidx.fragment.app.FragmentActivity
import com.karumi.dexter.Dexter

class PermissionRequester {

    /**
     * permissions is vararg, so the parameters after it can only be passed by name.
     * permanentDenialDescription becomes the message of the settings dialog.
     */
    fun requestPermissions(context: FragmentActivity, permanentDenialDescription: String,
                           listener: PermissionCallback,
                           vararg permissions: String,
                           permissionKey: String? = null, showRationale: Boolean = false,
                           positiveButtonText: String? = null, dialogTitle: String? = null) {
        Dexter.withContext(context)
            .withPermissions(*permissions)
            .withListener(
                PermissionRequestListener(
                    listener, permissionKey, showRationale, context,
                    dialogTitle, positiveButtonText, permanentDenialDescription
                )
            )
            .check()
    }
}
