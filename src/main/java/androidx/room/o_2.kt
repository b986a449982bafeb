/*
 * Runs one of four jobs picked by a, casting b, c and d to that job's inputs. The jobs are: a call
 * into i_2.m followed by a throw; handing an HVError and HVResponse to HVDocsActivity.Q0; chaining
 * a callable's returned Task onto an executor; and a GaugeManager.c call.
 */
package androidx.room

import co.hyperverge.hypersnapsdk.activities.HVDocsActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.gauges.GaugeManager
import perfstate.AppState
import sqlite.SqlQuery
import app.core.dispatch.DispatchingCallback
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import co.hyperverge.hypersnapsdk.objects.HVError
import co.hyperverge.hypersnapsdk.objects.HVResponse

class o_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                androidx.activity.i_2.m(b)
                c as SqlQuery?
                d as q_2?
                // No owning instance exists on this path, so it always fails.
                throw NullPointerException()
            }
            1 -> {
                val activity = b as HVDocsActivity
                activity.Q0(
                    c as HVError?,
                    d as HVResponse?
                )
            }
            2 -> {
                // If callable is null, or its call throws or returns something that is not a Task,
                // the exception goes to setException. If taskCompletionSource is null, a
                // NullPointerException escapes run.
                val callable = b as Callable<*>?
                val executor = c as Executor
                val taskCompletionSource = d as TaskCompletionSource<*>?
                try {
                    (callable!!.call() as Task<Any?>).continueWith(executor, DispatchingCallback(taskCompletionSource, 7))
                } catch (e: Exception) {
                    taskCompletionSource!!.setException(e)
                }
            }
            else -> {
                GaugeManager.c(b as GaugeManager?, c as String?, d as AppState?)
            }
        }
    }
}
