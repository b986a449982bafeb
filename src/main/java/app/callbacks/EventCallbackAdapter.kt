/*
 * Serves as a second shared callback: each override casts target to what that method needs, and
 * kind picks the branch where interfaces share a method name. attachCompleter uses 0 for the
 * camera session-config path and any other value to store a close completer. apply uses 3 to
 * record dropped events from a cursor and any other value to encode a session event. The two
 * createExtractors overloads share one path, since the Uri variant ignores its arguments.
 */
package app.callbacks

import app.callbacks2.a
import app.callbacks2.e
import app.callbacks2.f
import app.callbacks2.h
import app.callbacks2.i
import android.database.Cursor
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.core.widget.ScrollChangeCallback
import app.resource.ProgressHelper
import channels.CallChannel
import channels.CallResult
import channels.ChannelCall
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import crash.CrashReporter
import details.DetailsFragment
import eventstore.EventStore
import extract.ExtractorSource
import extract.StreamExtractor
import flutter.bridge.EngineBindings
import futures.FutureAdapter
import mediautil.ListenerList
import processing.SurfaceOutputHandle
import sessions.SessionEvent
import sessions.SessionEvents
import subtitles.DecoderFactory
import subtitles.SubtitleStreamExtractor
import transport.EventTransformer
import transportlog.DroppedEvent
import ui.home.InsuranceHomeEvent
import video.VideoFrameSize

class EventCallbackAdapter(
    val target: Any?,
    val kind: Int,
) : FutureAdapter.Resolver, androidx.camera.core.m_2.e_2, EventStore.CursorFunction, ListenerList.Event,
    ExtractorSource, Continuation<Any?, Any?>,
    EventTransformer, ActivityResultCallback<Any?>, CallChannel.Handler, ScrollChangeCallback,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun attachCompleter(completer: FutureAdapter.Completer): String = when (kind) {
        0 -> {
            val op = target as CameraImpl
            // The completer is completed by the CompleterRunnable on the camera's executor, not on
            // the calling thread.
            op.executor.execute(CompleterRunnable(0, op, completer))
            "updateSessionConfigAsync"
        }
        else -> {
            (target as SurfaceOutputHandle).closeCompleter = completer
            "SurfaceOutputImpl close future complete"
        }
    }

    override fun apply(input: Any?): Any? = when (kind) {
        3 -> {
            val op = target as EventStore
            val cursor = input as Cursor
            // Each row supplies an id from column 0 and a backend name from column 1, and each is
            // recorded as dropped for being too old; an empty cursor records nothing, and the
            // result is always null.
            while (cursor.moveToNext()) {
                val id = cursor.getInt(0)
                val backendName = cursor.getString(1)
                op.recordDroppedEvent(id, DroppedEvent.Reason.MESSAGE_TOO_OLD, backendName)
            }
            null
        }
        else -> {
            val sessionEvent = SessionEvents.SESSION_EVENT_ENCODER.encode(input as SessionEvent)
            Log.d("EventGDTLogger", "Session Event: $sessionEvent")
            // The encoded event text is returned as UTF-8 bytes.
            sessionEvent.toByteArray(kotlin.text.Charsets.UTF_8)
        }
    }

    override fun onActivityResult(result: Any?) {
        (target as ProgressHelper).handleActivityResult(result as ActivityResult)
    }

    override fun c(v: NestedScrollView, scrollX: Int, scrollY: Int) {
        val fragment = target as DetailsFragment
        val value = fragment.viewModel
        // Ignores the scroll values and v, and reads the fragment's own scroll view instead:
        // scrolling stays enabled only while the view can still move down. binding!! throws if the
        // view binding is already gone.
        fragment.binding!!.scrollView.canScrollVertically(1).also { canScroll ->
            value.scrollEnabled.setValue(canScroll)
        }
    }

    override fun createExtractors(item: Uri?, extras: Map<*, *>?): Array<StreamExtractor?> = createExtractors()

    override fun onMethodCall(call: ChannelCall, result: CallResult) {
        val handler = target as EngineBindings
        val name = call.method
        val args = call.arguments
        if (name == "track") {
            // Only "track" is handled; the arguments are logged as text and the call succeeds with
            // null.
            handler.delegate.onLog(args.toString())
            result.success(null)
        } else {
            // Any other method name is reported to the crash reporter as an
            // IllegalArgumentException.
            CrashReporter.getInstance().recordException(
                IllegalArgumentException("Method Channel Exception : Method Name = $name, link = $args, channel = Analytics")
            )
        }
    }

    override fun createExtractors(): Array<StreamExtractor?> {
        val node = target as com.google.android.exoplayer2.Format
        return arrayOfNulls<StreamExtractor>(1).also {
            val factory = DecoderFactory.DEFAULT
            // When the default decoder factory supports the format, the single slot holds a
            // subtitle extractor; otherwise it falls back to another extractor built from the same
            // format.
            it[0] = if (factory.supportsFormat(node)) {
                SubtitleStreamExtractor(factory.createDecoder(node), node)
            } else {
                com.google.android.exoplayer2.source.d_2.b_2(node)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titles = target as InsuranceHomeEvent.Summary2
        when (position) {
            // Positions 0 and 1 map to tabs one and two, and every other position uses tab three;
            // a missing name falls back to fixed text.
            1 -> tab.setText(titles.tab2Name?.text ?: "Explore")
            0 -> tab.setText(titles.tab1Name?.text ?: "My Policy")
            else -> tab.setText(titles.tab3Name?.text ?: "Transactions")
        }
    }

    override fun invoke(p1: Any?) {
        val size = target as VideoFrameSize
        (p1 as com.google.android.exoplayer2.w_2.c_2).u(size)
    }

    override fun then(task: Task<Any?>): Any? {
        val source = target as TaskCompletionSource<Any?>
        when {
            // Mirrors the task's outcome into the completion source; the try variants do nothing
            // if the source already has a result. A task that neither succeeded nor has an
            // exception leaves the source untouched.
            task.isSuccessful -> source.trySetResult(task.result)
            task.exception != null -> source.trySetException(task.exception!!)
        }
        return null
    }
}
