/*
 * Bridges a remote config fetch to a waiting coroutine: after a successful fetch it activates the
 * repository's remote config, then resumes the continuation with true only if activation also
 * succeeds, and with false otherwise.
 */
package app.data.coroutines

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FetchCompleteListener<TResult>(
    private val repository: CommonRepository,
    private val continuation: Continuation<Boolean>
) : OnCompleteListener<TResult> {
    override fun onComplete(fetchTask: Task<TResult>) {
        // A failed fetch resumes with false straight away and never starts activation.
        if (fetchTask.isComplete && fetchTask.isSuccessful) {
            repository.getRemoteConfig().activate().addOnCompleteListener { activateTask ->
                if (activateTask.isComplete && activateTask.isSuccessful) {
                    continuation.resume(true)
                } else {
                    continuation.resume(false)
                }
            }
        } else
            continuation.resume(false)
    }
}
