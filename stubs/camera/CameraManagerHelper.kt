// Stand-in for CameraX (camera-camera2, not served): CameraManagerCompat's availability-callback executor
// wrapper, which passes the framework's camera availability events on to [callback].
package camera

import android.hardware.camera2.CameraManager

object CameraManagerHelper {
    class AvailabilityCallbackWrapper(val callback: CameraManager.AvailabilityCallback)
}
