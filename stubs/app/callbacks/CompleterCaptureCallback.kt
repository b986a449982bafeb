// Stand-in for CameraX (camera-camera2, not served): the capture callback Camera2CapturePipeline gives
// each still capture request, under the name app.callbacks.CompleterCaptureCallback that the app's R8
// build gives it: the completer is done when the capture completes and fails with an
// ImageCaptureException when it fails or is cancelled.
package app.callbacks

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import futures.FutureAdapter

class CompleterCaptureCallback(private val completer: FutureAdapter.Completer) : CameraCaptureCallback() {
    override fun a() {
        completer.setException(
            ImageCaptureException(
                ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null
            )
        )
    }

    override fun b(cameraCaptureResult: CameraCaptureResult?) {
        completer.set(null)
    }

    override fun c(failure: CameraCaptureFailure) {
        completer.setException(
            ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason $failure", null)
        )
    }
}
