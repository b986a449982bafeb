// Stand-in for CameraX (camera-camera2, not served): CameraCaptureSessionCompat's state-callback
// forwarder, which passes the framework's session events on to [callback].
package sessioncompat

import android.hardware.camera2.CameraCaptureSession

object SessionCallbacks {
    class Forwarder(val callback: CameraCaptureSession.StateCallback)
}
