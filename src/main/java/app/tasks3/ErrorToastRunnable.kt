package app.tasks3

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.widget.Toast

// Reports a camera error code or shows a toast with the given duration, selected by [kind].
class ErrorToastRunnable(
    val first: Any?,
    val code: Int,
    val kind: Int,
    val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as BasketIdObserver.StateHolder).callback.onError(second as CameraDevice, code)
            else -> {
                // For toasts, code is passed as the duration, for example Toast.LENGTH_SHORT or
                // Toast.LENGTH_LONG.
                Toast.makeText(first as Activity, second as CharSequence, code).show()
            }
        }
    }
}
