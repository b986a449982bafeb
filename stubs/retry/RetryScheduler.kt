// Stand-in for Firebase App Check's DefaultTokenRefresher (firebase-appcheck is not served): the pending
// refresh on [executor], and the back-off delay in seconds (-1 before the first failure).
package retry

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

open class RetryScheduler(val executor: ScheduledExecutorService) {
    @Volatile
    var future: ScheduledFuture<*>? = null

    @Volatile
    var delaySeconds: Long = -1L

    /** Cancels the pending refresh, if any. */
    fun cancel() {
        future?.cancel(false)
        future = null
    }
}
