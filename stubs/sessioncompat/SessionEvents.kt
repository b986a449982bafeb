// Stand-in for CameraX (camera-camera2, not served): the API-26 compat call that tells a state callback
// its session's capture queue is empty.
package sessioncompat

import android.hardware.camera2.CameraCaptureSession

object SessionEvents {
    @JvmStatic
    fun dispatch(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession) {
        callback.onCaptureQueueEmpty(session)
    }
}
