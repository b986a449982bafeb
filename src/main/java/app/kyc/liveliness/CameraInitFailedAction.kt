/*
 * Finishes the liveliness activity with result "cameraInitFailed" and flag true, whatever reason
 * string it receives.
 */
package app.kyc.liveliness

import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class CameraInitFailedAction(
    private val activity: LivelinessCheckActivity
) : (String) -> Unit {
    override fun invoke(reason: String) {
        activity.finishWithResult("cameraInitFailed", true)
    }
}
