// Stand-in for CameraX (camera-camera2, not served): the capture callback FocusMeteringControl gives an
// AE precapture request, under the name app.callbacks.PrecaptureCallback that the app's R8 build gives
// it: the completer is done when the request completes and fails when it fails or is cancelled.
package app.callbacks

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.l_2
import androidx.camera.core.impl.s_2
import futures.FutureAdapter

class PrecaptureCallback(private val completer: FutureAdapter.Completer) : j_2() {
    override fun a() {
        completer.setException(CameraControl.OperationCanceledException("Camera is closed"))
    }

    override fun b(cameraCaptureResult: s_2?) {
        completer.set(null)
    }

    override fun c(failure: l_2) {
        completer.setException(IllegalStateException("AE precapture request failed: $failure"))
    }
}
