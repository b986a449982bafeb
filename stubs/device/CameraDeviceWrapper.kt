// Stand-in for CameraX (camera-camera2, not served): CameraDeviceCompat, whose version-specific [impl]
// creates capture sessions on the camera device.
package device

import session.SessionSetup

class CameraDeviceWrapper(val impl: Impl) {
    fun interface Impl {
        fun createCaptureSession(setup: SessionSetup)
    }
}
