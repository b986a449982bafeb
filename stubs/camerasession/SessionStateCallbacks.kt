// Stand-in for CameraX (camera-camera2, not served): CameraCaptureSessionStateCallbacks' forwarding callback,
// which passes the framework's session events on to [callback].
package camerasession

import android.hardware.camera2.CameraCaptureSession

object SessionStateCallbacks {
    class ForwardingCallback(val callback: CameraCaptureSession.StateCallback)
}
