/*
 * Reacts to a camera permission result by either ending the activity at once or first showing a
 * dialog that offers the system settings page or exit. Every path, including both dialog buttons,
 * finishes the activity with a null result and flag false.
 */
package app.kyc.liveliness

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialogs.CommonDialogBuilder
import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class CameraPermissionResultAction(
    private val activity: LivelinessCheckActivity
) : (Boolean) -> Unit {
    override fun invoke(showSettingsDialog: Boolean) {
        if (showSettingsDialog) {
            CommonDialogBuilder(activity) {
                // With cancel disabled, the user must press one of the two buttons, and both of
                // them end the activity.
                cancelable = false
                title = "Enable Camera Permission"
                setContent {
                    "ExampleApp needs to access the camera on your device to capture and verify your selfie. Please enable the camera permissions from your device settings."
                }
                setPositiveButton("Grant Permission") {
                    // Opens this app's details page in system settings, addressed by a package URI
                    // built from the package name, in a new task.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${context.packageName}")
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                    // The activity finishes right after settings is launched, so the check does
                    // not wait for the user to come back with the permission granted.
                    activity.finishWithResult(null, false)
                }
                setNegativeButton("Exit") {
                    activity.finishWithResult(null, false)
                }
            }.create().show()
        }
        else {
            // Without the dialog the outcome matches pressing Exit.
            activity.finishWithResult(null, false)
        }
    }
}
