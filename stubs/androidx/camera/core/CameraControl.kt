// Stand-in for CameraX (camera-core), not served here: CameraControl, and the exception its operations fail
// with when the camera is closed first.
package androidx.camera.core

interface CameraControl {
    class OperationCanceledException(message: String) : Exception(message)
}
