/*
 * Forwards a Boolean result to the activity: startCamera receives the activity itself when the
 * result is true, and null when it is false.
 */
package app.kyc.liveliness

import com.raltanex.common.kyc.kycliveliness.LivelinessCheckActivity

class CheckResultHandler(
    private val activity: LivelinessCheckActivity,
) : Function1<Boolean, Unit> {

    override fun invoke(isGranted: Boolean) {
        with (activity) {
            if (isGranted) {
                startCamera(this)
            } else {
                startCamera(null)
            }
        }
    }
}
