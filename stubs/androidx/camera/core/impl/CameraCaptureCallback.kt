// Stand-in for CameraX (camera-core), not served here: CameraCaptureCallback (R8 name j_2), told
// how one capture request ended. Like the real class, each callback does nothing unless
// overridden: a is onCaptureCancelled, b is onCaptureCompleted, c is onCaptureFailed.
package androidx.camera.core.impl

abstract class CameraCaptureCallback {
    open fun a() {}

    open fun b(cameraCaptureResult: CameraCaptureResult?) {}

    open fun c(failure: CameraCaptureFailure) {}
}
