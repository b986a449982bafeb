/*
 * Runs one deferred action chosen by the integer `type`, casting the two captured arguments to
 * whatever that action needs. Each branch reads only `_callback` and `_second`, and the runnable
 * keeps no other state. If a `type` is paired with arguments of the wrong classes, the branch
 * fails at its cast with a ClassCastException. Any `type` value not listed explicitly goes to the
 * last branch, which hands the arguments to the Flutter Firebase registry.
 */
package app.callbacks

import adapters.ResolverAdapter
import android.view.Surface
import androidx.camera.core.impl.a0_2
import androidx.camera.core.impl.c1_2
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.view.PreviewView
import androidx.camera.view.PreviewStreamStateObserver
import camera.ActionTileHolder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import app.sync.NetworkState
import deferred.DeferredAction
import executors.ExecutorProvider
import functions.ValueConsumer
import futures.ChainedFuture
import futures.FutureOps
import gauges.ReadingCollector
import app.raltanex.callbacks.CallbackDispatcher
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry
import java.util.concurrent.Callable
import listenable.CancellableFuture
import listeners.StateListener
import app.logging.Logger as DebugLog
import metrics.ProcessState
import metrics.TraceRecord
import platform.PlatformInfo
import playback.PlaybackCounters
import app.tasks2.MultiCallback
import preview.StreamFlowCallback
import reporting.ErrorReporter
import settable.ResultFuture
import tasks.CallableTask
import trackers.StateTracker
import work.WorkRunner
import com.google.firebase.firestore.remote.RemoteStore

/**
 * Runs one of several deferred actions, chosen by [type], on the two captured arguments.
 */
class DispatchRunnable2(
    @JvmField val type: Int,
    @JvmField val _callback: Any?,
    @JvmField val _second: Any?
): Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The casts here are unchecked for generic types, so a wrong element or type argument
        // shows up later, where the value is used, not at the cast.
        when(type){
            0 -> {
                with(_callback as CameraCaptureCallback){
                    // The capture result may be null and is passed on unchanged.
                    b(_second as CameraCaptureResult?)
                }
            }
            1 -> {
                with(_callback as ActionTileHolder.AvailabilityWrapper){
                    // `_second` must be a non-null String, or the cast throws.
                    callback.onCameraUnavailable(_second as String)
                }
            }
            2 -> {
                with(_callback as ValueConsumer){
                    // The Surface is wrapped, together with the code 3, in a new b_2 before the
                    // consumer receives it.
                    accept(androidx.camera.core.b_2(3, _second as Surface))
                }
            }
            3 -> {
                // The action always ends in a NullPointerException after the cast.
                _callback as DeferredAction
                throw NullPointerException()
            }
            4 -> {
                val adapter = _callback as c1_2.a_2
                val result = _second as c1_2.b_2

                // The result is ignored unless the adapter's `a` flag currently reads true.
                if (adapter.a.get()) {
                    val error = result.b
                    val observer = adapter.b

                    // A null error means the result carries a value, the camera state in
                    // `result.a`.
                    if (error == null) { // Succeeded
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }

                        val stateObserver = observer as PreviewStreamStateObserver
                        val h = result.a as a0_2.a_2?

                        if (h != a0_2.a_2.CLOSING && h != a0_2.a_2.CLOSED
                            && h != a0_2.a_2.RELEASING && h != a0_2.a_2.RELEASED) {
                            // Only OPENING, OPEN or PENDING_OPEN start the stream flow, and only
                            // while `f` is false. A null or any other state passes the first test
                            // but does nothing here.
                            if ((h == a0_2.a_2.OPENING || h == a0_2.a_2.OPEN || h == a0_2.a_2.PENDING_OPEN)
                                && !stateObserver.f) {
                                stateObserver.a(PreviewView.g_2.IDLE)

                                // This list is shared by the MultiCallback that fills it and the
                                // StreamFlowCallback that receives it once the chain finishes.
                                val createdViews = ArrayList<Any>()

                                val cameraInfo = stateObserver.a

                                // The chain starts from the MultiCallback future, then runs an
                                // async step through CallbackDispatcher mode 1, then a transform
                                // through CallbackAdapter mode 2, all on the same executor.
                                val f2 = FutureOps.transform(
                                    ChainedFuture.from(ResolverAdapter.toFuture(MultiCallback(stateObserver, cameraInfo, createdViews)))
                                        .thenAsync(CallbackDispatcher(stateObserver, 1), ExecutorProvider.executor()),
                                    CallbackAdapter(stateObserver, 2),
                                    ExecutorProvider.executor()
                                )

                                // The future is kept so that a later closing state or a failed
                                // result can cancel it.
                                stateObserver.e = f2

                                FutureOps.addCallback(f2, StreamFlowCallback(stateObserver, createdViews, cameraInfo), ExecutorProvider.executor())

                                // Setting `f` stops repeated open states from starting a second
                                // chain while this one exists.
                                stateObserver.f = true
                            }
                        } else {
                            // Closing and released states reset the stream state to IDLE. If a
                            // flow had been started, `f` is cleared and the stored future is
                            // cancelled without interrupting it.
                            stateObserver.a(PreviewView.g_2.IDLE)

                            if (stateObserver.f) {
                                stateObserver.f = false
                                val future = stateObserver.e
                                if (future != null) {
                                    future.cancel(false)
                                    stateObserver.e = null
                                }
                            }
                        }
                    } else { // Failed
                        // On a failed result, any pending future is cancelled without interruption
                        // and the state is reset to IDLE. `f` is not changed on this path.
                        val stateObserver = observer as PreviewStreamStateObserver
                        val future = stateObserver.e
                        if (future != null) {
                            future.cancel(false)
                            stateObserver.e = null
                        }
                        stateObserver.a(PreviewView.g_2.IDLE)
                    }
                }
            }
            6 -> {
                with(_callback as WorkRunner){
                    val result = _second as CancellableFuture<*>

                    val a = resultFuture.value
                    // The given future is cancelled, with interruption, only when the runner's
                    // result is Cancelled.
                    if(a is ResultFuture.Cancelled){
                        result.cancel(true)
                    }
                }
            }
            7 -> {
                with(_callback as List<StateListener<Any?>>){
                    val eventTime = _second as StateTracker<*>

                    for (listener in this) {
                        // `currentState` is read again for each listener in list order.
                        listener.onStateChanged(eventTime.currentState)
                    }
                }
            }
            8 -> {
                with(_callback as com.google.android.exoplayer2.audio.a_2.a_3){
                    val counters = _second as PlaybackCounters

                    val sdkInt = PlatformInfo.sdkInt
                    // The counters are passed to `b.g` unchanged.
                    b.g(counters)
                }
            }
            9 -> {
                val callable = _callback as Callable<*>
                val completion = _second as CallableTask.Completion
                try {
                    // A returned value, including null, completes the outer task. Any Exception
                    // fails it instead. Other Throwables are not caught here and leave `run`.
                    val value = callable.call()
                    (completion as CallableTask<Any?>.TaskCompletion).outer.setResult(value)
                } catch (e: Exception) {
                    (completion as CallableTask<Any?>.TaskCompletion).outer.setException(e)
                }
            }
            10 -> {
                with(_callback as ErrorReporter.Listener){
                    // The message may be null and is forwarded as it is.
                    onError(_second as String?)
                }
            }
            11 -> {
                with(_callback as RemoteStore){
                    val reachability = _second as com.google.firebase.firestore.remote.d_2.a_2

                    // Nothing changes when reachability already agrees with the network state. For
                    // example, REACHABLE while the state is OFFLINE goes on to the restart check.
                    if ((reachability.equals(com.google.firebase.firestore.remote.d_2.a_2.REACHABLE) && f.a.equals(NetworkState.ONLINE))
                        || (reachability.equals(com.google.firebase.firestore.remote.d_2.a_2.UNREACHABLE) && f.a.equals(NetworkState.OFFLINE))) {
                        return
                    }

                    // `g` gates the restart and is cleared first. The state is set to UNKNOWN
                    // after `a()` and before the `i` and `h` calls and the final `b()`.
                    if (g) {
                        DebugLog.debug(
                            "RemoteStore",
                            "Restarting streams for network reachability change."
                        )
                        g = false
                        a()
                        f.c(NetworkState.UNKNOWN)
                        i.b()
                        h.b()
                        b()
                    }
                }
            }
            12 -> {
                with(_callback as AppStartTrace){
                    val builder = _second as TraceRecord.Builder
                    val timer = AppStartTrace.A
                    // The record is built with `o()` and passed on with the FOREGROUND_BACKGROUND
                    // state.
                    b.d(builder.o() as TraceRecord, ProcessState.FOREGROUND_BACKGROUND)
                }
            }
            13 -> {
                with(_callback as ReadingCollector){
                    val timer = _second as Timer?

                    val logger = ReadingCollector.logger
                    val reading = collectReading(timer)

                    // A null reading from a timer is dropped, so `readings` only ever gains
                    // non-null entries.
                    if (reading != null) {
                        readings.add(reading)
                    }
                }
            }
            else -> {
                with(_callback as fd.e_2){
                    val done = _second as TaskCompletionSource<Map<String, Any>>

                    // The plugin object and the completion source are handed to the registry's
                    // `a`, which is what completes `done`.
                    FlutterFirebasePluginRegistry.a(this, done)
                }
            }
        }
    }
}
