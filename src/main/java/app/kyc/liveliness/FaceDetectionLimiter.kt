/*
 * Counts detection attempts and tells the callback, with the given flow value, whether attempts
 * have passed maxCount; a null maxCount never reports exhaustion.
 */
package app.kyc.liveliness

import app.resource.CoreActivity
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import java.lang.ref.WeakReference

class FaceDetectionLimiter(
    internal val threshold: Float?,
    activity: CoreActivity,
    private val maxCount: Int?
) {
    internal val activityRef = WeakReference(activity)
    internal var detector: FaceDetectorImpl? = null
    private var callCount: Int = 0

    fun reportAttempt(callback: (String, Boolean) -> Unit, triggeredFLow: String) {
        callCount += 1
        val max = maxCount
        // With maxCount 5, the sixth call is the first flagged.
        val ml_exhausted = max != null && callCount > max
        callback(triggeredFLow, ml_exhausted)
    }

}
