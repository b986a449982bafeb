package app.data.coroutines

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Ends a remote config fetch: a successful fetch is activated, then the waiting caller resumes,
 * whether the fetch worked or not.
 */
class RemoteConfigFetchListener(
    private val repository: CommonRepository,
    private val continuation: Continuation<Unit>
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            repository.remoteConfig.activate().addOnCompleteListener { continuation.resume(Unit) }
        } else {
            continuation.resume(Unit)
        }
    }
}
