/*
 * Bundles unrelated callbacks in one class. Each interface method casts the shared target to the
 * type it needs and forwards work to it, so an instance works only through the interface that
 * matches its target, and any other method fails at its cast. kind is read only by invoke. The
 * handlers cover turning the torch on, starting a processor capture session, tracking scrolls,
 * navigation channel calls, service delivery, failure tracking and counting down a latch.
 */
package app.callbacks

import analytics.EventStatus
import androidx.core.widget.NestedScrollView
import androidx.core.widget.ScrollChangeCallback
import app.data.coroutines.CommonRepository
import app.help.ButtonsViewModel
import app.help.TransactionDetailFragment
import chain.AsyncTransform
import channels.ChannelBridge
import channels.ChannelCall
import channels.ChannelResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.raltanex.core.BaseApplication
import components.LazyServiceHolder
import futures.FutureAdapter
import crash.CrashReporter
import deferred.DeferredValue
import deferred.ValueProvider
import functions.Transform
import maps.MapUtils
import mediautil.ListenerRegistry
import messages.MessageChannelBridge
import navigation.NavigationChannelHandler
import playback.PlaybackInfoSnapshot
import referral.TechStarHostActivity
import services.ServiceApi
import sync.SyncExecutors
import util.Checks
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SessionProcessorSurface

class CallbackAdapter2(val target: Any, val kind: Int) : FutureAdapter.AttachCallback, Transform,
    ListenerRegistry.ListenerAction, AsyncTransform,
    Continuation<Any?, Any?>, DeferredValue.ReadyHandler,
    OnFailureListener, ChannelBridge.CallHandler, ScrollChangeCallback,
    MessageChannelBridge.MessageHandler {

    /**
     * Passes the completer straight to enableTorch with true, so completing the adapted future is
     * left to the torch control; this method itself only returns a fixed label.
     */
    override fun attach(completer: FutureAdapter.ResultCompleter): String {
        (target as TorchControlHelper.TorchRequest).control.torchControl.enableTorch(completer, true)
        return "TorchOn"
    }

    /**
     * Starts a processor capture session. It requires the SESSION_INITIALIZED state, wraps every
     * configured surface, stores the new processor session and calls e() on the session processor.
     * It then replays any configs that arrived early. The input is ignored and null is returned.
     */
    override fun apply(o: Any?): Any? {
        val session = target as ProcessorCaptureSession
        val unused = o as Void?
        val captureSession = session.captureSession
        Checks.check(
            "Invalid state state:" + session.state,
            session.state == ProcessorCaptureSession.SessionState.SESSION_INITIALIZED
        )
        // Each element of the list from b() must be a SessionProcessorSurface; it is checked, with
        // a message, just before it is cast.
        val list = session.sessionConfig.b()
        val arrayList = ArrayList<SessionProcessorSurface>()
        for (deferrableSurface in list) {
            Checks.check(
                "Surface must be SessionProcessorSurface",
                deferrableSurface is SessionProcessorSurface
            )
            arrayList.add(deferrableSurface as SessionProcessorSurface)
        }
        session.processorSession = BookProfitFormatWatcher(captureSession, arrayList)
        session.sessionProcessor.e()
        // The state is advanced before the pending configs are replayed, so those calls run with
        // the session already marked as started.
        session.state = ProcessorCaptureSession.SessionState.ON_CAPTURE_SESSION_STARTED
        val sessionConfig: SessionConfig? = session.pendingSessionConfig
        if (sessionConfig != null) {
            session.applySessionConfig(sessionConfig)
        }
        if (session.pendingCaptureConfig != null) {
            val asList: List<CaptureConfig?> =
                Arrays.asList(session.pendingCaptureConfig)
            // The pending capture config is cleared before it is issued, so it is sent once, as a
            // one-element list.
            session.pendingCaptureConfig = null
            session.issueCaptureRequests(asList)
        }
        return null
    }

    /**
     * Emits r-scroll at most once per view model. It fires only when scrollY exceeds scrollX by
     * more than 50 and the host is a TechStarHostActivity with a non-null techStarReferResponse.
     * For example, 10 and 70 gives 60 and emits, while 10 and 55 gives 45 and does not.
     */
    override fun c(view: NestedScrollView, scrollX: Int, scrollY: Int) {
        val fragment = target as TransactionDetailFragment
        val defaultPosition = TransactionDetailFragment.DEFAULT_POSITION
        if (scrollX < scrollY && scrollY - scrollX > 50) {
            val activity = fragment.activity
            if (activity != null) {
                val host = activity as? TechStarHostActivity
                if (host?.techStarReferResponse != null) {
                    val viewModel: ButtonsViewModel = fragment.viewModel
                    val trackedEvents = viewModel.trackedEvents
                    if (!trackedEvents.contains("r-scroll")) {
                        trackedEvents.add("r-scroll")
                        viewModel.eventStream.setValue("r-scroll")
                    }
                }
            }
        }
    }

    /**
     * The switch on the name's hash picks a candidate and the string comparison confirms it, so a
     * name that only shares a hash falls through. Only navigate replies through result; the other
     * matched methods return without a reply. A null argument on any matched method throws at the
     * non-null assertion.
     */
    override fun onCall(call: ChannelCall, result: ChannelResult) {
        val handler = target as NavigationChannelHandler
        val arguments = call.arguments
        val method = call.method
        if (method != null) {
            val eventsMap = handler.navigationChannel
            when (method.hashCode()) {
                -1983954192 -> {
                    if (method == "open_nav_from_dashboard") {
                        eventsMap.openNavFromDashboard(arguments!!.toString())
                        return
                    }
                }
                111185 -> {
                    if (method == "pop") {
                        eventsMap.pop()
                        return
                    }
                }
                223481172 -> {
                    if (method == "shareThroughExternalResources") {
                        eventsMap.shareThroughExternalResources(arguments!!.toString())
                        return
                    }
                }
                2102494577 -> {
                    if (method == "navigate") {
                        eventsMap.navigate(arguments!!.toString())
                        result.success(null)
                        return
                    }
                }
            }
        }
        // Reached for a null or unknown method name. The call is recorded as an
        // IllegalArgumentException that names the method, its arguments and the Navigation
        // channel, and no reply is sent.
        val crashReporter = CrashReporter.getInstance()
        crashReporter.recordException(IllegalArgumentException("Method Channel Exception : Method Name = $method, link = $arguments, channel = Navigation"))
    }

    /**
     * The nullable cast lets a null service be stored as it is.
     */
    override fun onReady(provider: ValueProvider<Any?>) {
        val holder = target as LazyServiceHolder
        val service = provider.get() as ServiceApi?
        holder.reference.set(service)
    }

    /**
     * With kind 3, the snapshot's status is passed to the listener's C and then to its W. Every
     * other kind treats the argument as an EventStatus and calls its notifyEvent.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            3 -> {
                val snapshot = target as PlaybackInfoSnapshot
                val listener = obj as com.google.android.exoplayer2.w_2.c_2
                val endOfStream = com.google.android.exoplayer2.j_2.m0
                listener.C(snapshot.status)
                listener.W(snapshot.status)
            }
            else -> {
                val eventStatus = obj as EventStatus
                eventStatus.notifyEvent()
            }
        }
    }

    /**
     * Records a firebase_fetch_failure event through the repository's application, with the
     * exception's text under the error key.
     */
    override fun onFailure(exception: Exception) {
        val commonRepository = target as CommonRepository
        val companion = CommonRepository.Companion
        val hashMapOf = MapUtils.toLinkedMap(Pair("error", exception.toString()))
        BaseApplication.trackEventWithDefaults(
            commonRepository.application,
            "firebase_fetch_failure",
            hashMapOf,
            false
        )
    }

    /**
     * Counts the latch down once per finished task, whether it succeeded or failed, and returns
     * null. A thread waiting on the latch resumes when the count reaches zero.
     */
    override fun then(task: Task<Any?>): Any? {
        val countDownLatch = target as CountDownLatch
        val executor = SyncExecutors.executor
        countDownLatch.countDown()
        return null
    }
}
