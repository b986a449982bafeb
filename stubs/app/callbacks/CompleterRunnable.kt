// Stand-in for CameraX (camera-camera2, not served): the camera-executor steps that finish a future,
// under the name app.callbacks.CompleterRunnable that the app's R8 build gives that lambda group.
// Kind 0 updates the camera's capture session (updateSessionConfigAsync); any other kind clears the
// interop capture request options (clearCaptureRequestOptions).
package app.callbacks

import futures.FutureAdapter
import interop.CaptureOptionsControl

class CompleterRunnable(
    private val kind: Int,
    private val target: Any,
    private val completer: FutureAdapter.Completer,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as CameraImpl).updateCaptureSession()
                completer.set(null)
            }
            else -> (target as CaptureOptionsControl).clearCaptureRequestOptions(completer)
        }
    }
}
