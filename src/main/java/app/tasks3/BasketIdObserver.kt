package app.tasks3

import android.hardware.camera2.CameraDevice
import java.util.concurrent.Executor

/** Camera device helpers (R8-merged name); StateHolder is its executor-bound state callback. */
object BasketIdObserver {

    /**
     * Hands every camera state change to [callback] on [executor] (the merged code posts
     * disconnects as CallbackRunnable kind 0 and errors as ErrorToastRunnable kind 0).
     */
    class StateHolder(
        val executor: Executor,
        val callback: CameraDevice.StateCallback
    ) : CameraDevice.StateCallback() {

        override fun onOpened(camera: CameraDevice) {
            executor.execute { callback.onOpened(camera) }
        }

        override fun onClosed(camera: CameraDevice) {
            executor.execute { callback.onClosed(camera) }
        }

        override fun onDisconnected(camera: CameraDevice) {
            executor.execute { callback.onDisconnected(camera) }
        }

        override fun onError(camera: CameraDevice, error: Int) {
            executor.execute { callback.onError(camera, error) }
        }
    }
}
