// Stand-in for Firebase Remote Config's fetch handler (firebase-config is not served): fetch starts a fetch of
// the remote config and gives its task; with no backend the fetch fails.
package remote

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class RemoteFetcher {
    open fun fetch(): Task<*> = Tasks.forException<Any>(IllegalStateException("Remote Config backend is not available"))
}
