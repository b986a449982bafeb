// Stand-in for CameraX (camera-camera2), not served here: Camera2CapturePipeline internals that R8
// merged into app.callbacks.l0_2. f_2 is a pipeline step holding the camera control [f_2.a];
// e_2 is a ResultListener: added to the control (a.d), it completes its future [e_2.b] with the
// first capture result its check accepts, or with null once [timeoutNs] has passed.
package app.callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit

class l0_2 {
    /** Camera2CameraControlImpl, as the pipeline uses it: d adds a capture result listener. */
    fun interface CameraControl {
        fun d(listener: e_2)
    }

    class f_2(@JvmField val a: CameraControl) {
        companion object {
            /** The time a step waits for a matching capture result. */
            @JvmField
            val e: Long = TimeUnit.SECONDS.toNanos(1)
        }
    }

    class e_2(private val timeoutNs: Long, private val check: k0) {
        private var completer: CallbackToFutureAdapter.Completer<Any?>? = null
        private var startNs: Long = -1L

        @JvmField
        val b: ListenableFuture<Any?> = CallbackToFutureAdapter.getFuture { c ->
            completer = c
            "waitFor3AResult"
        }

        /** Called with each capture result; true once this listener is done and can be removed. */
        fun a(captureResult: Any?, nowNs: Long): Boolean {
            if (startNs < 0) startNs = nowNs
            if (check.a(captureResult)) {
                completer?.set(captureResult)
                return true
            }
            if (nowNs - startNs > timeoutNs) {
                completer?.set(null)
                return true
            }
            return false
        }
    }
}
