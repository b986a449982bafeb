// Stand-in for CameraX (camera-camera2, not served): Camera2CapturePipeline's AE precapture step, under
// the name app.callbacks.CameraController that the app's R8 build gives the camera control it works
// on. A precapture task triggers AE precapture through the control's focus metering control and
// records that it did.
package app.callbacks

import android.hardware.camera2.CameraDevice
import androidx.camera.core.impl.CaptureConfig

open class CameraController(val focusControl: FocusControl) {
    /** Sends capture requests to the camera (submitCaptureRequestsInternal). */
    fun interface RequestSubmitter {
        fun submitCaptureRequests(requests: List<CaptureConfig>)
    }

    /** FocusMeteringControl: only works while active; template is the capture template in use. */
    class FocusControl(val control: RequestSubmitter) {
        var isActive: Boolean = false
        var template: Int = CameraDevice.TEMPLATE_PREVIEW
    }

    /** The pipeline's result: whether AE precapture was triggered, so it is cancelled afterwards. */
    class PipelineResult {
        var isAePrecaptureTriggered: Boolean = false
    }

    /** AePreCaptureTask */
    class PrecaptureTask(val controller: CameraController) {
        val result = PipelineResult()
    }
}
