/*
 * Bridges a Firestore task to a suspended coroutine. On completion it logs a success or failure
 * analytics event with the source label, elapsed milliseconds and any exception. It then resumes
 * the continuation with the query snapshot, or with null on failure, so failures never throw to
 * the waiting caller.
 */
package app.evvimex

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

internal class FetchCompleteListener<TResult>(
    private val manager: FireStoreManager,
    private val source: String,
    private val startTime: Long,
    private val continuation: kotlinx.coroutines.CancellableContinuation<QuerySnapshot?>
) : OnCompleteListener<TResult> {

    override fun onComplete(p0: Task<TResult>) {

        fun getEvent(): String {
            return if (p0.isSuccessful) {
                "firestore_fetch_success"
            } else {
                "firestore_fetch_failed"
            }
        }
        val event = getEvent()
        val duration = System.currentTimeMillis() - startTime
        // On success the exception is null, so reason reads "Exception - null || Reason - null".
        val properties = hashMapOf(
            "reason" to "Exception - ${p0.exception} || Reason - ${p0.exception?.message}",
            "source" to source,
            "duration" to duration
        )
        BaseApplication.trackEventWithDefaults(
            manager.app,
            event,
            properties,
            false
        )
        if (p0.isSuccessful) {
            // The isActive guard skips a continuation that is already cancelled or resumed.
            if (continuation.isActive)
                continuation.resumeWith(Result.success(p0.result as QuerySnapshot?))
        } else {
            if (continuation.isActive)
                continuation.resumeWith(kotlin.Result.success(null))
        }
    }
}
