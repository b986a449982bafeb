// Stand-in for HyperVerge HyperSnap SDK's face capture helper (not served), under the name
// app.dispatch.FaceCaptureHelper that the app's R8 build gives it. It keeps the frame in hand and the
// frames captured so far; a frame whose face is aligned is added to them.
package app.dispatch

import face.FaceAngles

open class FaceCaptureHelper(val config: Config, val resultCallback: Any?) {
    /** The capture settings: the largest yaw, pitch or roll (degrees) that counts as aligned. */
    class Config(val faceTiltAngle: Int)

    /** Told the angles of each detected face; null when none could be measured. */
    fun interface FaceTiltListener {
        fun onFaceDetected(angles: FaceAngles?)
    }

    var currentFrame: ByteArray? = null
    val capturedFrames: MutableList<ByteArray> = ArrayList()
    var isRetry: Boolean = false

    fun onFaceAligned(frame: ByteArray?) {
        if (frame != null) capturedFrames.add(frame)
    }
}
