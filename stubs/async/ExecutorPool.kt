// Stand-in for Firestore's Executors (firebase-firestore is not served): the pool background work runs on.
package async

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorPool {
    @JvmField
    val BACKGROUND: Executor = Executors.newCachedThreadPool()
}
