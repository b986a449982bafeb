/*
 * Serves as a callback for two unrelated roles, reading its untyped constructor fields differently
 * in each. On an activity result it logs a granted or denied GPS permission event, then either
 * runs the grant callback and optionally fetches location again, or tells the listener permission
 * was denied; in both cases it then unregisters the launcher. On a transport failure it fails the
 * task with the exception. With no exception, it may start a worker thread and wait briefly, then
 * completes the task with extra.
 */
package app.kyc.location

import analytics.AnalyticsHelper
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.tasks.ActionTask
import com.google.android.gms.tasks.TaskCompletionSource
import com.raltanex.common.utils.LocationUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import transport.TransportResultCallback

/**
 * Shared callback. As an activity-result callback it holds a [LocationUtils], an optional grant
 * callback and a reference to the launcher. As a transport callback it holds a [SendQueue], a
 * [TaskCompletionSource] and the value the task is completed with.
 */
class LocationPermissionHandler(
    val retryOnGrant: Boolean,
    val owner: Any,
    val callback: Any?,
    val extra: Any?,
) : TransportResultCallback, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // These casts assume the instance was built for the activity-result role; an owner of any
        // other type throws ClassCastException here.
        val locationUtils = owner as LocationUtils
        val grantCallback = callback as Function0<*>?
        val launcher = extra as Ref.ObjectRef<*>
        // Any result code other than RESULT_OK, including a cancel, is treated as a denial.
        if (result.resultCode == Activity.RESULT_OK) {
            // If the activity reference is missing or cleared, only the analytics event is
            // skipped; the grant callback and the retry still run.
            locationUtils.activityRef?.get()?.let {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_gps_permission",
                    "status" to "granted",
                )
            }
            // The grant callback runs before fetchLocation, so anything it sets up is in place
            // when the retry starts.
            grantCallback?.invoke()
            if (retryOnGrant) {
                locationUtils.fetchLocation()
            }
        } else {
            locationUtils.activityRef?.get()?.let {
                AnalyticsHelper.trackEventPairs(
                    it,
                    "kyc_gps_permission",
                    "status" to "denied",
                )
            }
            locationUtils.listener.onPermissionDenied()
        }
        (launcher.element as ActivityResultLauncher<*>?)?.unregister()
    }

    override fun onFailure(exception: Exception?) {
        // A CountDownLatch of one is only meaningful for the thread that counts it down; nothing
        // in this method does so.
        val queue = owner as SendQueue
        @Suppress("UNCHECKED_CAST")
        val source = callback as TaskCompletionSource<Any?>
        // A non-null exception fails the task. The trySet calls leave an already completed task
        // unchanged instead of throwing.
        if (exception != null) {
            source.trySetException(exception)
        } else {
            if (retryOnGrant) {
                val latch = CountDownLatch(1)
                // The worker runs on its own new thread; this method only waits on the latch and
                // never joins the thread.
                Thread(ActionTask(VERIFICATION_STATUS, queue, latch)).start()
                // Wait up to two seconds for the worker, carrying on through interrupts and
                // restoring the interrupt flag afterwards.
                var interrupted = false
                try {
                    // The two-second wait is measured against a fixed deadline, so interruptions
                    // do not extend the total wait.
                    var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
                    val end = System.nanoTime() + remainingNanos
                    while (true) {
                        try {
                            // The await result is ignored, so a timeout proceeds exactly as if the
                            // latch had reached zero.
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                            break
                        } catch (e: InterruptedException) {
                            // Recomputing from the deadline keeps the total near two seconds:
                            // interrupted after 0.5 s, the next await gets about 1.5 s.
                            remainingNanos = end - System.nanoTime()
                            interrupted = true
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // The task is completed with extra once the wait ends, whether or not the latch
            // reached zero and even when no worker was started.
            source.trySetResult(extra)
        }
    }

    companion object {
        /**
         * Passed to ActionTask as its first argument.
         */
        private const val VERIFICATION_STATUS: Int = 8
    }
}
