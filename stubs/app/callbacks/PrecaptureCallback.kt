// Stand-in for CameraX (camera-camera2, not served): the capture callback FocusMeteringControl gives an
// AE precapture request, under the name app.callbacks.PrecaptureCallback that the app's R8 build gives
// it: the completer is done when the request completes and fails when it fails or is cancelled.
package app.callbacks

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import futures.FutureAdapter

class PrecaptureCallback(private val completer: FutureAdapter.Completer) : CameraCaptureCallback() {
    override fun a() {
        completer.setException(CameraControl.OperationCanceledException("Camera is closed"))
    }

    override fun b(cameraCaptureResult: CameraCaptureResult?) {
        completer.set(null)
    }

    override fun c(failure: CameraCaptureFailure) {
        completer.setException(IllegalStateException("AE precapture request failed: $failure"))
    }
}
