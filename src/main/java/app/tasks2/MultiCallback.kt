/*
 * MultiCallback keeps three untyped values and gives them a different meaning in each interface
 * method: each method casts target, argument and payload to the types its own path expects. An
 * instance therefore only works for the role matching how it was built, and any other call fails
 * with a ClassCastException. The paths are: registering a capture-result completer, running a
 * database query and cleanup, reacting to a review-info task, and deciding whether fetched remote
 * config gets activated.
 */
package app.tasks2

import analytics.AnalyticsHelper
import android.database.sqlite.SQLiteDatabase
import androidx.camera.core.impl.z_2
import app.actions.FeatureBaseActivity
import app.callbacks.WrappedCallback
import app.callbacks2.CaptureRegistry
import app.deeplink6.BasketIdObserver
import app.dispatch.TaggedCallback
import app.rating.ReviewFlowCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.c_2
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import configdata.ConfigSnapshot
import executors.ExecutorProvider
import futures.FutureAdapter
import playtasks.CompleteListenerEntry
import playtasks.PlayTask
import playtasks.PlayTaskExecutors
import playtasks.TaskCompleteListener
import remoteconfig.RemoteConfigClient

class MultiCallback(val target: Any?, val argument: Any?, val payload: Any?) : FutureAdapter.Resolver,
    BasketIdObserver.DatabaseFunction,
    Continuation<Any?, Task<*>>, TaskCompleteListener {

    /**
     * Wraps the completer together with the registry and appends the wrapper to the payload list,
     * so the caller still holds it. The same wrapper is then passed to the registry with the
     * shared executor. The fixed string is what the resolver returns.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        val registry = argument as CaptureRegistry
        val callbacks = payload as MutableList<Any?>
        val wrapped = CaptureResultCallback(completer, registry)
        callbacks.add(wrapped)
        val cameraInfo = registry as z_2
        val executor = ExecutorProvider.get()
        cameraInfo.b(executor, wrapped)
        return "waitForCaptureResult"
    }

    /**
     * Runs the argument statement first, then the payload query, whose cursor goes to
     * BasketIdObserver.useCursor with a TaggedCallback tagged 3. Returns null in every case.
     */
    override fun apply(input: Any?): Any? {
        val observer = target as BasketIdObserver
        val writableDatabase = input as SQLiteDatabase
        writableDatabase.compileStatement(argument as String).execute()
        val rawQuery = SQLiteInstrumentation.rawQuery(writableDatabase, payload as String, null)
        BasketIdObserver.useCursor(rawQuery, TaggedCallback(observer, 3))
        // This runs after the query, so the query still sees the rows it removes. A row with 15
        // attempts is kept and one with 16 is deleted.
        writableDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    /**
     * target is the review manager, argument is the activity, and payload is an optional prompt
     * version that is only reported on failure.
     */
    override fun onReviewInfoReady(task: PlayTask) {
        val manager = target as c_2
        val activity = argument as FeatureBaseActivity
        val promptVersion = payload as String?
        if (task.isSuccessful()) {
            val launchTask = manager.a(activity, task.getResult() as ReviewInfo)
            val callback = ReviewFlowCallback(3, activity, promptVersion)
            val executor = PlayTaskExecutors.DEFAULT
            // The entry is added to the list before notifyListeners is called, so that this call
            // includes the new callback.
            launchTask.listeners.add(CompleteListenerEntry(executor, callback))
            launchTask.notifyListeners()
        } else {
            // A null prompt version is sent as an empty string, so the event always carries the
            // key.
            val pairs = arrayOf(Pair("prompt_version", promptVersion ?: ""))
            AnalyticsHelper.track(activity, "Google_App_Rating_Failure", pairs, false)
        }
    }

    /**
     * The task parameter is ignored; the decision rests only on the two tasks held in argument and
     * payload.
     */
    override fun then(task: Task<Any?>): Task<*> {
        val remoteConfig = target as RemoteConfigClient
        val container = argument as Task<*>
        val container2 = payload as Task<*>
        if (container.isSuccessful && container.result != null) {
            val container3 = container.result as ConfigSnapshot
            // If the second task failed, the comparison is skipped and activation still goes
            // ahead. For example, timestamps 100 and 100 return false, while 100 against 90 stores
            // the new snapshot.
            if (container2.isSuccessful) {
                val current = container2.result as ConfigSnapshot?
                // Nothing to activate when the fetched config matches the active one
                if (current != null && container3.timestamp == current.timestamp) {
                    return Tasks.forResult(false)
                }
            }
            return remoteConfig.activatedStore.put(container3)
                .continueWith(
                    remoteConfig.executor,
                    WrappedCallback(remoteConfig, 7)
                )
        }
        return Tasks.forResult(false)
    }
}
