package app.callbacks

import futures.FutureAdapter

/**
 * A request to switch the camera torch (CameraX's torch control) as the merged callbacks see it:
 * the camera control the request was made on, and its torch control.
 */
class TorchControlHelper {
    class TorchRequest(val control: Control)

    class Control(val torchControl: TorchControl)

    fun interface TorchControl {
        /** Switches the torch [on] or off and completes [completer] once done. */
        fun enableTorch(completer: FutureAdapter.Completer, on: Boolean)
    }
}
