/*
 * Serves as a completer holder, an activity-result handler and a player-event forwarder. Which
 * role applies depends on how callback and status were supplied, and kind chooses the branch in
 * b(). Both activity-result branches act on the result first and then call b() on the launcher
 * held in the Ref, skipping that call when the Ref is empty.
 */
package app.core.dispatch

import analytics.AnalyticsHelper
import android.util.SparseArray
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.yalantis.ucrop.UCrop
import h9.k_2
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kyc.upload.CropFailedAction
import kyc.upload.PerformCropCoroutine
import kyc.upload.UploadManager
import app.rating.m_2

class ResultCallback(
    private val kind: Int,
    private val callback: Any?,
    private val status: Any?
) :
    n0.b_2.c_2<Any?>,
    k_2.b_2<Any?>,
    k_2.a_2<Any?>,
    androidx.activity.result.a_2<Any?> {

    /**
     * Stores the completer for later completion and labels it from status. For example, status
     * "capture" returns "capture-status".
     */
    override fun a(completer: n0.b_2.a_2<Any?>): String {
        val reference = callback as AtomicReference<Any?>
        val tag = status as String
        reference.set(completer)
        return tag + "-status"
    }

    /**
     * Kind 4 handles a crop result for the UploadManager. Every other kind forwards the
     * ActivityResult to the supplied function.
     */
    override fun b(result: Any?) {
        when (kind) {
            4 -> {
                val launcherRef = callback as Ref.ObjectRef<*>
                val uploadManager = status as UploadManager
                val activityResult = result as ActivityResult
                val data = activityResult.data
                // A null data intent is treated as a failed crop. If data is present, the crop
                // coroutine is launched even when UCrop returns no output, and it receives a null
                // file.
                if (data != null) {
                    val activity = uploadManager.activity
                    AnalyticsHelper.trackEvent(activity, "crop_success", null, 13)
                    val output = UCrop.getOutput(data)
                    val file: File?
                    if (output != null) {
                        // A returned Uri that is not a file Uri, or that has no path, throws
                        // IllegalArgumentException here before any coroutine is started.
                        require(output.scheme == "file") { "Uri lacks 'file' scheme: $output" }
                        val path = output.path
                        requireNotNull(path) { "Uri path is null: $output" }
                        file = File(path)
                    } else {
                        file = null
                    }
                    activity.lifecycleScope.launch(Dispatchers.IO) { PerformCropCoroutine(uploadManager, file) }
                } else {
                    CropFailedAction(uploadManager)
                }
                (launcherRef.element as androidx.activity.result.b_2?)?.b()
            }
            else -> {
                val onResultCallback = callback as (ActivityResult) -> Unit
                val launcherRef = status as Ref.ObjectRef<*>
                val activityResult = result as ActivityResult
                onResultCallback(activityResult)
                (launcherRef.element as androidx.activity.result.b_2?)?.b()
            }
        }
    }

    override fun c(result: Any?, flags: com.google.android.exoplayer2.util.FlagSet) {
        val player = callback as m_2
        val listener = result as w7.b_2
        val eventTimes = player.e
        val events = SparseArray<w7.b_2.a_2>(flags.b())
        for (index in 0 until flags.b()) {
            val flag = flags.a(index)
            val eventTime = eventTimes.get(flag)!!
            events.append(flag, eventTime)
        }
        listener.r()
    }

    override fun invoke(result: Any?) {
        (result as w7.b_2).l0()
    }
}
