// Stand-in for CameraX camera2 interop's Camera2CameraControl (camera-camera2, not served), under the
// name interop.CaptureOptionsControl that the app's R8 build gives it: the capture request options
// set through interop, changed on the camera executor. No camera session runs here, so a change is
// done once the options are changed.
package interop

import androidx.camera.core.CameraControl
import androidx.camera.core.impl.MutableOptionsBundle
import futures.FutureAdapter
import java.util.concurrent.Executor

class CaptureOptionsControl(val executor: Executor) {
    val captureRequestOptions: MutableOptionsBundle = MutableOptionsBundle.B()
    var isActive: Boolean = false

    /** clearCaptureRequestOptionsInternal, then updateConfig: an inactive control fails the change. */
    fun clearCaptureRequestOptions(completer: FutureAdapter.Completer) {
        captureRequestOptions.clear()
        if (isActive) {
            completer.set(null)
        } else {
            completer.setException(CameraControl.OperationCanceledException("The camera control has became inactive."))
        }
    }
}
