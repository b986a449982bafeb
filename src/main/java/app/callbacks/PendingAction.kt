package app.callbacks

/**
 * A camera capture session waiting to be closed, as TaskRunnable (kind 0) hands each one of a set to
 * its own state callback's onClosed.
 */
interface PendingAction {
    fun stateCallback(): StateCallback

    interface StateCallback {
        fun onClosed(action: PendingAction)
    }
}
