/*
 * Picks one of ten jobs by kind and casts first and second to what that job needs, so a mismatched
 * pair throws ClassCastException when run executes. Kinds 0, 1 and 4 forward to a camera
 * disconnect callback, a Preview surface request and a stream relay listener. Kind 5 feeds a value
 * to a stream observer, and kind 6 queues a call status onto a bridge's work queue. Kinds 7 and 8
 * complete a TaskCompletionSource, with an identity result or after logging a crash message. The
 * default kind passes a Trigger to a dispatcher's handler.
 */
package app.tasks3

import android.hardware.camera2.CameraDevice
import crash.CrashReporter
import app.events.EventDispatcher
import app.identity.IdentityProvider
import app.identity.info.IdentityInfo
import app.logging.DebugLog
import app.rpc.CallStatus
import app.streams.StreamBase
import app.streams.StreamListenerBridge
import app.sync.StreamRelay
import app.tasks2.PendingRunnable
import app.triggers.Trigger
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Objects
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest

// Runs one of several posted tasks, selected by [kind].
class CallbackRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (first as BasketIdObserver.StateHolder).callback.onDisconnected(second as CameraDevice)
            1 -> (first as Preview.d_2).a(second as SurfaceRequest)
            // Kinds 2 and 3 call i_2.m with first and then always throw NullPointerException, so
            // run never returns normally for them.
            2 -> {
                androidx.activity.i_2.m(first)
                throw NullPointerException()
            }
            3 -> {
                androidx.activity.i_2.m(first)
                throw NullPointerException()
            }
            4 -> (first as StreamRelay).listener.onBytes(second as com.google.protobuf.i_2)
            5 -> {
                val stream = (first as StreamBase.StreamObserver).stream
                // The check keeps the format arguments from being built when debug logging is off.
                // %x prints the stream's identity hash in hex, which tells lines from different
                // streams apart.
                if (DebugLog.isEnabled()) {
                    DebugLog.debug(
                        stream.javaClass.simpleName,
                        "(%x) Stream received: %s",
                        System.identityHashCode(stream),
                        second
                    )
                }
                stream.onNext(second)
            }
            6 -> {
                val bridge = first as StreamListenerBridge
                val status = second as CallStatus
                // The status is not handled here: it is wrapped as PendingRunnable kind 14 and
                // runs in the work queue's order.
                bridge.workQueue.enqueue(PendingRunnable(14, bridge, status))
            }
            7 -> {
                val provider = first as IdentityProvider
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    val tokenData = IdentityInfo.load(provider.target)
                    // A null token completes the task with a null result rather than an exception.
                    if (tokenData == null) {
                        source.setResult(null)
                    } else {
                        source.setResult(IdentityProvider.toResult(tokenData))
                    }
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            8 -> {
                val map = first as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                try {
                    // A missing "message" key makes requireNonNull throw, and a non-String value
                    // fails the cast. Both reach the catch and fail the task instead of escaping
                    // run.
                    val message = Objects.requireNonNull(map["message"]) as String
                    CrashReporter.getInstance().log(message)
                    source.setResult(null)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            else -> {
                val dispatcher = first as EventDispatcher
                val triggerData = second as Trigger
                try {
                    // Handler exceptions only increment failureCount and are otherwise swallowed;
                    // Errors are not caught.
                    dispatcher.host.handler.handle(dispatcher, triggerData)
                } catch (e: Exception) {
                    dispatcher.stats.failureCount.incrementAndGet()
                }
            }
        }
    }
}
