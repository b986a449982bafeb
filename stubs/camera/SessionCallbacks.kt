// Stand-in for CameraX (camera-camera2, not served): CameraCaptureSessionStateCallbacks' adapter, which passes
// the framework's session events on to [callback].
package camera

import android.hardware.camera2.CameraCaptureSession

object SessionCallbacks {
    class Adapter(val callback: CameraCaptureSession.StateCallback)
}
