/*
 * Routes many unrelated callback interfaces through one class: each override casts the stored
 * target to the type that method expects and delegates to it, so a target of the wrong type fails
 * with ClassCastException at the cast. Where two interfaces share a method name, kind picks the
 * branch: attachCompleter takes 0 for the precapture path and any other value for the
 * clear-options path, and invoke takes 4 for the player-snapshot path. No state is kept beyond the
 * two constructor values, so one instance can be reused for repeated calls.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.view.PreviewView
import arch.Mapper
import auth.TokenResult
import cameraconfig.CaptureOptions
import channels.BasicChannel
import channels.Reply
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.firestore.model.Document
import coremessages.AppHandlerImpl
import coremessages.CoreApi
import coremessages.ResultReply
import crash.EventForwarder
import extract.BinarySeeker
import extract.StreamMetadata
import app.common.format.formatTwoDigits
import futures.FutureAdapter
import interop.CaptureOptionsControl
import mediaanalytics.PlaybackListener
import mediautil.ListenerList
import mediautil.MediaMath
import playback.PlayerSnapshot
import remote.RemoteFetcher
import reporting.EventReceiver
import androidx.fragment.app.DialogFragment
import tokens.TokenForwarder
import tokens.TokenStore
import video.FrameReleaseHelper
import viewfilter.ViewFilter
import com.google.firebase.firestore.DocumentReference
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.view.PreviewStreamStateObserver

// Shared callback; [kind] selects the behaviour where several callbacks share a method.
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : FutureAdapter.Resolver, Mapper, ListenerList.Event, BinarySeeker.TimeConverter,
    FrameReleaseHelper.DisplayHelper.Listener, EventReceiver, OnSuccessListener<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    com.philliphsu.bottomsheetpickers.date.b_2.d_2, TabLayoutMediator.TabConfigurationStrategy,
    androidx.fragment.app.e0_2, BasicChannel.Handler, ViewFilter.Matcher {

    /**
     * Returns a tag string naming the operation, and the given completer is later finished by
     * whichever path runs.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String = when (kind) {
        0 -> {
            val task = target as CameraController.PrecaptureTask
            val op = task.controller.focusControl
            // An inactive control finishes the completer at once with an
            // OperationCanceledException, and no request is submitted.
            if (!op.isActive) {
                completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
            } else {
                val config = CaptureConfig.a_2()
                config.c = op.template
                config.e = true
                val bundleBuilder = MutableOptionsBundle.B()
                // Sets the auto-exposure precapture trigger key in the options, so the submitted
                // request asks the camera for a precapture sequence.
                bundleBuilder.E(CaptureOptions.keyFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                config.c(CaptureOptions(OptionsBundle.A(bundleBuilder)))
                // The completer is handed to a PrecaptureCallback, so it is completed by that
                // callback's handling of the submitted request rather than here.
                config.b(PrecaptureCallback(completer))
                op.control.submitCaptureRequests(listOf(config.d()))
            }
            // Runs on both branches, so the flag is true even when the camera was inactive and the
            // completer already failed.
            task.result.isAePrecaptureTriggered = true
            "AePreCapture"
        }
        else -> {
            val op = target as CaptureOptionsControl
            // The completer is passed to a CompleterRunnable on op's executor, so the work and the
            // completion happen on that executor, not on the caller's thread.
            op.executor.execute(CompleterRunnable(2, op, completer))
            "clearCaptureRequestOptions"
        }
    }

    override fun apply(input: Any?): Any? {
        val animatedDrawable = target as PreviewStreamStateObserver
        animatedDrawable.a(PreviewView.StreamState.STREAMING)
        return null
    }

    /**
     * True when item is an instance of any class in the array; an empty array or a null item gives
     * false.
     */
    override fun matches(item: View?): Boolean = (target as Array<Class<*>>).any { it.isInstance(item) }

    override fun toTargetTime(divisor: Long): Long {
        val metadata = target as StreamMetadata
        // Converts a time in microseconds to a sample index: 500000 at 44100 Hz gives 500000 *
        // 44100 / 1000000 = 22050. Multiplying before dividing keeps precision, and the result is
        // bounded to 0 through totalSamples - 1.
        return MediaMath.constrain(divisor * metadata.sampleRate / 1000_000L, 0L, metadata.totalSamples - 1L)
    }

    /**
     * Joins day, month plus one and year with slashes and passes the text to the target function;
     * the month is shifted because the picker reports it starting from 0.
     */
    override fun d(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        (target as Function1<String, Unit>).invoke(
            formatTwoDigits(dayOfMonth) + "/" + formatTwoDigits(monthOfYear + 1) + "/" + year
        )
    }

    override fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // The refresh period in nanoseconds is one second divided by the rate: 60 Hz gives
            // 16666666 ns.
            val defaultDisplayRefreshRateInNs =
                (1_000_000_000.0 / display.refreshRate).toLong()
            helper.refreshPeriodNs = defaultDisplayRefreshRateInNs
            // The vsync offset is 80 percent of the period, so 16666666 ns gives 13333332 ns.
            helper.vsyncOffsetNs = defaultDisplayRefreshRateInNs * 80L / 100L
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Both fields receive the same constant, marking that no refresh rate is known.
            helper.refreshPeriodNs = -9223372036854775807L
            helper.vsyncOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Reads a two-element argument list of app name and enabled flag and forwards them with a
     * reply wrapper; any Error or RuntimeException, including a bad cast or a short list, is sent
     * back as a wrapped error instead of escaping.
     */
    override fun onMessage(response: Any?, result: Reply) {
        val events = target as CoreApi.AppHandler
        val wrapped = ArrayList<Any?>()
        val error: Throwable
        try {
            val args = response as ArrayList<*>? ?: throw AssertionError()
            val pluginName = args[0] as String? ?: throw NullPointerException("appNameArg unexpectedly null.")
            val enabled = args[1] as Boolean? ?: throw NullPointerException("enabledArg unexpectedly null.")
            val reply = ResultReply(wrapped, result)
            (events as AppHandlerImpl).setAutomaticDataCollectionEnabled(pluginName, enabled, reply)
            // Returning here skips the error reply, so a successful call is answered only through
            // the ResultReply.
            return
        } catch (t: Error) {
            error = t
        } catch (t: RuntimeException) {
            error = t
        }
        result.reply(CoreApi.wrapError(error))
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position with no entry in the map sets null text on the tab.
        tab.setText((target as Map<Int, CharSequence?>)[position])
    }

    override fun onEvent(savedInstanceState: Bundle?) { (target as EventForwarder).receiver.onEvent(savedInstanceState) }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 4 hands the listener a value built from the PlayerSnapshot target; every other
            // kind just calls handleEvent on the listener.
            4 -> (p1 as com.google.android.exoplayer2.w_2.c_2).o0(
                com.google.android.exoplayer2.j_2.j0(target as PlayerSnapshot)
            )
            else -> (p1 as PlaybackListener).handleEvent()
        }
    }

    override fun j(result: Bundle, requestKey: String) {
        val sheet = target as DialogFragment
        // A missing "dismiss" key reads as false, so the sheet stays open.
        if (result.getBoolean("dismiss", false)) {
            sheet.dismiss()
        }
    }

    override fun onSuccess(result: Any?) {
        val listener = target as TokenStore.Listener
        (listener as TokenForwarder).onToken((result as TokenResult).getToken())
    }

    /**
     * Ignores the previous result and chains a new fetch from the target.
     */
    override fun then(result: Any?): Task<Any?> = (target as RemoteFetcher).fetch() as Task<Any?>

    override fun then(task: Task<Any?>): Any? {
        val reference = target as DocumentReference
        val document = task.result as Document?
        return com.google.firebase.firestore.g_2(
            reference.b, reference.a, document, true, document != null && document.hasLocalMutations()
        )
    }
}
