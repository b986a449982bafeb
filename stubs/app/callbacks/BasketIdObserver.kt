// Stand-in for CameraX (camera-camera2, not served): Camera2CameraControlImpl's session-update side, under
// the name app.callbacks.BasketIdObserver that the app's R8 build gives it. Each session config update gets
// the next update id, and capture results are handed to the session callback's result listeners.
package app.callbacks

import android.hardware.camera2.TotalCaptureResult

open class BasketIdObserver {
    /** Told each capture result; returning true removes the listener. */
    fun interface ResultListener {
        fun onCaptureResult(result: TotalCaptureResult): Boolean
    }

    /** CameraControlSessionCallback: the result listeners waiting on capture results. */
    class ComboCallback {
        val callbacks: MutableSet<ResultListener> = java.util.concurrent.CopyOnWriteArraySet()
    }

    val sessionCallback = ComboCallback()

    @Volatile
    var currentUpdateId = 0L
        private set

    /** Starts a session config update and gives its id. */
    fun nextUpdateId(): Long = synchronized(this) { ++currentUpdateId }
}
