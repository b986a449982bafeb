/*
 * Runs one of several small jobs on whatever thread executes it. kind chooses the job, and target
 * and argument are cast to the types that job needs. Most jobs forward a single call. The
 * capture-processing job and the two task-completing jobs handle failures instead of letting them
 * escape: the first posts them to the main thread, and the other two pass them to their task
 * source. Other jobs record a run time, collect gauge readings or adjust a text view's alignment.
 */
package app.callbacks2

import android.widget.TextView
import androidx.camera.core.ImageCaptureException
import bridge.CrashStatus
import bridge.CrashStatusHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.util.Timer
import com.raltanex.common.indwidget.torvaTraWidget.TorvaTraWidgetViewHolder
import common.RunTracker
import crash.CrashReporter
import ctalist.CtaListState
import app.ui.binding.TwoTextBinding2
import decoder.DecoderStats
import delivery.DeliveryRunnable
import events.EventHub
import executors.CameraExecutors
import gauges.GaugeCollector
import imagecapture.CaptureProcessor
import imagecapture.CaptureTracker
import payload.Payload
import pipeline.PipelineRunnable
import valuerow.ValueRowView
import videoevents.VideoRendererEvents
import java.util.Date
import java.util.Objects
import androidx.camera.core.SurfaceRequest

class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as SurfaceRequest.e_2).a(argument as SurfaceRequest.d_2)
            // Processing runs on the current thread, and the result or error is then posted to the
            // main thread. Any RuntimeException is wrapped in an ImageCaptureException with code
            // 0, so the callback sees a single error type.
            1 -> {
                val processor = target as CaptureProcessor
                val request = argument as CaptureProcessor.Request
                val callback = request.callback
                try {
                    Objects.requireNonNull(request.callback)
                    val result = processor.process(request)
                    CameraExecutors.mainThreadExecutor().execute(PipelineRunnable(3, callback, result))
                } catch (e: ImageCaptureException) {
                    CameraExecutors.mainThreadExecutor().execute(DeliveryRunnable(2, callback, e))
                } catch (e: RuntimeException) {
                    val wrapped = ImageCaptureException(0, "Processing failed.", e)
                    CameraExecutors.mainThreadExecutor().execute(DeliveryRunnable(2, callback, wrapped))
                }
            }
            // Only checks that the tracker has an active request and that the image is non-null,
            // throwing NullPointerException if either is null.
            2 -> {
                val tracker = target as CaptureTracker
                val image = argument as androidx.camera.core.j_2
                Objects.requireNonNull(tracker.activeRequest)
                Objects.requireNonNull(image)
            }
            3 -> {
                val owner = target as androidx.camera.core.impl.c1_2
                val callback = argument as androidx.camera.core.impl.c1_2.a_2
                owner.a.k(callback)
            }
            4 -> {
                val owner = target as com.google.android.exoplayer2.audio.a_2.a_3
                val stats = argument as DecoderStats
                synchronized(stats) {}
                val listener = owner.b
                listener.y(stats)
            }
            5 -> {
                val dispatcher = target as VideoRendererEvents.Dispatcher
                val error = argument as Exception
                dispatcher.listener.onCodecError(error)
            }
            6 -> (target as EventHub.Subscriber).deliver((argument as Payload).data)
            // The run time is recorded before the action runs, so it is set even if the action
            // throws.
            7 -> {
                val tracker = target as RunTracker
                val action = argument as Runnable
                tracker.lastRunTime = Date().time
                action.run()
            }
            // Completes the task source with the messaging result, or with the thrown exception,
            // so the failure reaches whoever waits on the task rather than the executor.
            8 -> {
                val messaging = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                try {
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            9 -> {
                val collector = target as GaugeCollector
                val timer = argument as Timer
                val entry = collector.collectReading(timer)
                // Null readings are dropped, so only actual samples are added to the list.
                if (entry != null) {
                    collector.readings.add(entry)
                }
            }
            10 -> TorvaTraWidgetViewHolder.scrollToInitialPosition(target as CtaListState, argument as TorvaTraWidgetViewHolder)
            // This requires a finished layout, because getLayout() returns null before the text
            // view has been laid out.
            11 -> {
                val owner = target as ValueRowView
                val binding = argument as TwoTextBinding2
                val textValue: TextView = binding.textValue
                // Start-align when the laid out text differs from the full text (ellipsized).
                if (textValue.getLayout().getText().toString() != textValue.getText().toString()) {
                    textValue.setGravity(8388611)
                } else {
                    textValue.setGravity(8388613)
                }
            }
            else -> {
                val handler = target as CrashStatusHandler
                val source = argument as TaskCompletionSource<Any?>
                try {
                    val flag = CrashReporter.getInstance().core.crashFlag
                    source.setResult(CrashStatus(flag))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
    }
}
