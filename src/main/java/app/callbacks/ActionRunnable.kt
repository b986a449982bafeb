/*
 * Runs one deferred action per instance, chosen by kind, with first and second as that action's
 * arguments. The actions cover camera use-case detach and close, capture and session callbacks,
 * worker and job completion, player message and listener delivery, surface swapping, one-shot
 * provider hand-over, task completion, cache and gauge upkeep, auto-scroll and the Crashlytics
 * unsent-reports check. run() is the only entry point and switches on kind. provide() is a helper
 * reached only from kind 12. The class keeps no mutable state, so all effects land on the objects
 * passed in as first and second.
 */
package app.callbacks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker
import cameraops.PendingOperation
import checks.Conditions
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.util.Timer
import concurrent.ObservableFuture
import crash.CrashReporter
import crashplugin.UnsentReportsResult
import gauges.GaugeCollector
import inject.Provider
import listeners.ResponseListener
import listscroll.AutoScrollController
import optional.OptionalProvider
import perfcache.DeviceCache
import playerlog.PlayerLog
import sessioncompat.SessionCallbacks
import sessioncompat.SessionEvents
import transport.Response
import videoevents.VideoEvents
import videosurface.SurfaceHost
import java.util.Objects
import java.util.concurrent.Callable
import androidx.camera.core.Preview
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor
import androidx.camera.core.impl.CameraCaptureCallback

/**
 * kind picks the action, and run() casts first and second to whatever that action expects, so a
 * pair that does not match its kind fails with ClassCastException only when run() executes.
 */
class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * Hands the provider in second over to the OptionalProvider in first. The delegate must still
     * be EMPTY_DELEGATE, otherwise IllegalStateException is thrown before anything changes.
     */
    private fun provide() {
        val deferred: OptionalProvider = first as OptionalProvider
        val provider: Provider<Any?> = second as Provider<Any?>
        if (deferred.delegate !== OptionalProvider.EMPTY_DELEGATE)
            throw IllegalStateException("provide() can be called only once.")

        // Taking the handler, clearing it and installing the delegate in one block on deferred's
        // monitor means code locking the same object sees either the old pair or the new one,
        // never a mix.
        val handler = synchronized(deferred) {
            val current = deferred.handler
            deferred.handler = null
            deferred.delegate = provider
            current
        }
        // The handler runs after the lock is released, so its work does not hold deferred's
        // monitor.
        handler.handle(provider)
    }

    override fun run() {
        when (kind) {
            0 -> {
                val control: CameraControl = first as CameraControl
                val callback: CameraCaptureCallback = second as CameraCaptureCallback
                // The callback is removed from both collections so it and its executor go
                // together; a callback that is absent leaves both unchanged.
                val callbackSet = control.captureCallbacks
                callbackSet.callbacks.remove(callback)
                callbackSet.callbackExecutors.remove(callback)
            }
            1 -> {
                val camera: CameraImpl = first as CameraImpl

                val useCaseInfos: List<CameraImpl.UseCaseInfo> = second as List<CameraImpl.UseCaseInfo>
                var isUserTagPresent = false
                val argList: MutableList<String> = ArrayList()

                // Only use cases found in camera.attachState.b with attachInfos[useCaseId]!!.c
                // true are removed and collected. For example, with three infos of which one
                // matches, argList ends with one id and only that one is logged and detached.
                for (info in useCaseInfos) {
                    val attachInfos = camera.attachState.b
                    val useCaseId = info.useCaseId
                    if (attachInfos.containsKey(useCaseId) && attachInfos[useCaseId]!!.c) {
                        camera.attachState.b.remove(info.useCaseId)
                        argList.add(info.useCaseId)
                        if (info.useCaseType == Preview::class.java)
                            isUserTagPresent = true
                    }
                }
                // When no use case was removed nothing else happens, so detaching ids that are not
                // attached is a no-op.
                if (!argList.isEmpty()) {
                    camera.debugLog("Use cases [${TextUtils.join(", ", argList)}] now DETACHED for camera", null)
                    if (isUserTagPresent)
                        Objects.requireNonNull(camera.cameraControl.captureControl)

                    camera.refreshStates()

                    // An empty attachState.c() switches the focus control off instead of
                    // rebuilding the capture session.
                    if (camera.attachState.c().isEmpty())
                        camera.cameraControl.focusControl.active = false
                    else
                        camera.updateCaptureSession()

                    // An empty attachState.b() takes the close path: control and session are
                    // reset, a fresh session object is created, then the camera closes according
                    // to its current state.
                    if (camera.attachState.b().isEmpty()) {
                        camera.cameraControl.resetState()
                        camera.resetCaptureSession()
                        camera.cameraControl.setActive(false)
                        camera.captureSession = camera.createSession()
                        camera.debugLog("Closing camera.", null)

                        // PENDING_OPEN requires no device and returns to INITIALIZED. OPENED goes
                        // through CLOSING and closeCamera(). OPENING or REOPENING cancels the
                        // pending reopen, and finishClose() runs only if that cancel returned
                        // true. Any other state just logs.
                        when (camera.state) {
                            CameraImpl.InternalState.PENDING_OPEN -> {
                                Conditions.checkState(null, camera.cameraDevice == null)
                                camera.transitionTo(CameraImpl.InternalState.INITIALIZED)
                            }
                            CameraImpl.InternalState.OPENED -> {
                                camera.transitionTo(CameraImpl.InternalState.CLOSING)
                                camera.closeCamera()
                            }
                            CameraImpl.InternalState.OPENING, CameraImpl.InternalState.REOPENING -> {
                                val isTrue = camera.reopenScheduler.cancel()
                                camera.transitionTo(CameraImpl.InternalState.CLOSING)
                                if (isTrue) {
                                    Conditions.checkState(null, camera.isClosable())
                                    camera.finishClose()
                                }
                            }
                            else -> camera.debugLog("close() ignored due to being in state: ${camera.state}", null)
                        }
                    } else {
                        // Use cases remain, so the camera stays up, and a new capture session is
                        // opened only if the camera is already OPENED.
                        camera.updateAttachedState()
                        camera.resetCaptureSession()
                        if (camera.state == CameraImpl.InternalState.OPENED)
                            camera.openCaptureSession()
                    }
                }
            }
            2 -> {
                val session: SynchronizedSession = first as SynchronizedSession

                val handle: SessionHandle = second as SessionHandle
                Objects.requireNonNull(session.stateCallback)
                session.stateCallback.onClosed(handle)
            }
            3 -> {
                val forwarder: SessionCallbacks.Forwarder = first as SessionCallbacks.Forwarder
                val captureSession: CameraCaptureSession = second as CameraCaptureSession
                SessionEvents.dispatch(forwarder.callback, captureSession)
            }
            4 -> {
                // Only checks the receiver, then always fails.
                first as PendingOperation
                throw NullPointerException()
            }
            6 -> {
                val worker: ConstraintTrackingWorker = first as ConstraintTrackingWorker
                val innerFuture: ObservableFuture<androidx.work.ListenableWorker.Result> =
                    second as ObservableFuture<androidx.work.ListenableWorker.Result>
                // Reading worker.c and writing worker.d both happen inside worker.b's monitor.
                // When worker.c is true the result becomes retry() and innerFuture is never
                // attached.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.set(androidx.work.ListenableWorker.Result.retry())
                    } else {
                        worker.d.setFuture(innerFuture)
                    }
                }
            }
            7 -> {
                val service: JobInfoSchedulerService = first as JobInfoSchedulerService

                val parameters: JobParameters = second as JobParameters
                // Passing false as wantsReschedule reports the job as done with no retry.
                service.jobFinished(parameters, false)
            }
            8 -> {
                val message = second as com.google.android.exoplayer2.PlayerMessage
                // An ExoPlaybackException is logged, then rethrown wrapped in RuntimeException, so
                // it surfaces on whichever thread runs this Runnable.
                try {
                    com.google.android.exoplayer2.l_2.c(message)
                } catch (exoPlaybackException: ExoPlaybackException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exoPlaybackException)
                    throw RuntimeException(exoPlaybackException)
                }
            }
            9 -> {
                val dispatcher = first as com.google.android.exoplayer2.drm.b_2.a_2

                val listener = second as com.google.android.exoplayer2.drm.b_2
                listener.n0(dispatcher.a, dispatcher.b)
            }
            10 -> {
                val dispatcher: VideoEvents.Dispatcher = first as VideoEvents.Dispatcher

                val name: String = second as String
                dispatcher.listener.report(name)
            }
            11 -> {
                val host: SurfaceHost = first as SurfaceHost

                val texture: SurfaceTexture = second as SurfaceTexture
                val surfaceTexture = host.surfaceTexture
                val surface = host.surface
                // The old texture and surface are read before being replaced. Listeners receive
                // the new Surface while the old objects are still unreleased.
                val newSurface = Surface(texture)
                host.surfaceTexture = texture
                host.surface = newSurface
                for (listener in host.listeners) {
                    listener.onSurfaceChanged(newSurface)
                }
                // Either old object may be null; each is released only if present.
                if (surfaceTexture != null)
                    surfaceTexture.release()
                surface?.release()
            }
            12 -> this@ActionRunnable.provide()
            13 -> {
                val monitor = first as AndroidConnectivityMonitor

                val callback = second as AndroidConnectivityMonitor.a_3
                monitor.b.unregisterNetworkCallback(callback)
            }
            14 -> {
                val listener: ResponseListener = first as ResponseListener

                val response: Response = second as Response
                listener.onResponse(response)
            }
            15 -> {
                val source: TaskCompletionSource<Any?> = first as TaskCompletionSource<Any?>

                val callable: Callable<*> = second as Callable<*>
                try {
                    // Whatever call() returns, null included, becomes the task's result.
                    source.setResult(callable.call())
                } catch (exception: Exception) {
                    // The failure goes to the source only; the task's callers see it there.
                    source.setException(exception)
                }
            }
            16 -> {
                val cache: DeviceCache = first as DeviceCache

                val context: Context? = second as Context?
                if (cache.sharedPreferences == null && context != null)
                    cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
            }
            17 -> {
                val collector: GaugeCollector = first as GaugeCollector

                val timer: Timer = second as Timer
                val reading = collector.collectReading(timer)
                // A null reading is dropped rather than stored.
                if (reading != null)
                    collector.readings.add(reading)
            }
            18 -> {
                val controller: AutoScrollController = first as AutoScrollController

                val list: List<*> = second as List<*>
                // The scroll happens once: pendingScroll is cleared first, so later list updates
                // do not move the list again. A null scrollEnabled counts as disabled, and an
                // empty list is skipped. With 5 items the list scrolls to position 4.
                if (controller.pendingScroll && controller.scrollEnabled.value == true && list.isNotEmpty()) {
                    controller.pendingScroll = false
                    val binding = controller.binding!!
                    val lastPosition = list.size - 1
                    binding.recyclerView.scrollToPosition(lastPosition)
                }
            }
            else -> {
                // Any kind without its own branch, 5 included, lands here and reads only second.
                val completionSource: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
                try {
                    val reportController = CrashReporter.getInstance().core.controller
                    val task: Task<Boolean>
                    // compareAndSet lets only the first execution through to the real
                    // unsent-reports task; every later one logs a warning and resolves to false.
                    if (!reportController.unsentCheckStarted.compareAndSet(false, true)) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "checkForUnsentReports should only be called once per execution.",
                            null
                        )
                        task = Tasks.forResult(false)
                    } else {
                        task = reportController.unsentReportsSource.task
                    }
                    // Tasks.await blocks this thread until the task finishes, and it throws if
                    // called on the main thread. Any failure, including one from await, goes to
                    // completionSource instead of propagating.
                    val booleanValue: Boolean = Tasks.await(task)
                    completionSource.setResult(UnsentReportsResult(booleanValue))
                } catch (exception: Exception) {
                    completionSource.setException(exception)
                }
            }
        }
    }
}
