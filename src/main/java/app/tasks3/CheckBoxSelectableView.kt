/*
 * Wrappers that receive camera capture-session callbacks and capture callbacks from the framework
 * and pass each one to a wrapped callback. Each call is run through the given executor, not on the
 * thread the framework used. Every override only posts a lambda and returns, so the wrapped
 * callback runs later and on the executor's thread. The order of delivery is whatever the executor
 * gives: a serial executor keeps the framework's order, while a pool can reorder or overlap calls.
 */
package app.tasks3

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import java.util.concurrent.Executor

/**
 * Camera capture session helpers (R8-merged name). SessionHolder and CaptureCallbackHolder hand the
 * session's and the captures' callbacks to the wrapped [callback] on [executor] (the merged code
 * posts surface-prepared as ActionRunnable kind 0 and capture-progressed as TaskRunnable kind 0).
 */
object CheckBoxSelectableView {

    /**
     * Hand this holder, not the wrapped callback, to the session so that its calls go through the
     * executor.
     */
    class SessionHolder(
        val executor: Executor,
        val callback: CameraCaptureSession.StateCallback
    ) : CameraCaptureSession.StateCallback() {

        /**
         * The session reference is captured when the framework calls, and the wrapped callback
         * gets it after this method has returned.
         */
        override fun onConfigured(session: CameraCaptureSession) {
            executor.execute { callback.onConfigured(session) }
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            executor.execute { callback.onConfigureFailed(session) }
        }

        override fun onReady(session: CameraCaptureSession) {
            executor.execute { callback.onReady(session) }
        }

        override fun onActive(session: CameraCaptureSession) {
            executor.execute { callback.onActive(session) }
        }

        override fun onCaptureQueueEmpty(session: CameraCaptureSession) {
            executor.execute { callback.onCaptureQueueEmpty(session) }
        }

        override fun onClosed(session: CameraCaptureSession) {
            executor.execute { callback.onClosed(session) }
        }

        /**
         * Routed through SessionCallbackCompat so that the call to the API 23 method sits in one
         * place.
         */
        override fun onSurfacePrepared(session: CameraCaptureSession, surface: Surface) {
            executor.execute { SessionCallbackCompat.onSurfacePrepared(callback, session, surface) }
        }
    }

    /**
     * Wraps the per-capture callbacks in the same way for requests submitted with this holder.
     */
    class CaptureCallbackHolder(
        val executor: Executor,
        val callback: CameraCaptureSession.CaptureCallback
    ) : CameraCaptureSession.CaptureCallback() {

        /**
         * The timestamp and frame number are copied into the lambda, so the wrapped callback sees
         * the values from the moment of the call.
         */
        override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
            executor.execute { callback.onCaptureStarted(session, request, timestamp, frameNumber) }
        }

        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            executor.execute { callback.onCaptureProgressed(session, request, partialResult) }
        }

        /**
         * The result object itself is passed on, and it is read on the executor's thread.
         */
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            executor.execute { callback.onCaptureCompleted(session, request, result) }
        }

        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
            executor.execute { callback.onCaptureFailed(session, request, failure) }
        }

        override fun onCaptureSequenceCompleted(session: CameraCaptureSession, sequenceId: Int, frameNumber: Long) {
            executor.execute { callback.onCaptureSequenceCompleted(session, sequenceId, frameNumber) }
        }

        /**
         * Aborted and completed sequences are both forwarded, so the wrapped callback still learns
         * that a sequence ended.
         */
        override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
            executor.execute { callback.onCaptureSequenceAborted(session, sequenceId) }
        }
    }
}

/** CameraCaptureSession.StateCallback.onSurfacePrepared, which exists from API 23. */
object SessionCallbackCompat {
    /**
     * The framework only invokes onSurfacePrepared on API levels that have it, which is the only
     * way this is reached from SessionHolder.
     */
    fun onSurfacePrepared(callback: CameraCaptureSession.StateCallback, session: CameraCaptureSession, surface: Surface) {
        callback.onSurfacePrepared(session, surface)
    }
}
