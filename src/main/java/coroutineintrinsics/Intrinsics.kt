/*
 * Static Java entry points for two coroutine intrinsics.
 */
package coroutineintrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** kotlin.coroutines.intrinsics.intercepted, as the merged classes call it. */
object Interception {
    /**
     * Resuming the result goes through the context's dispatcher.
     */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

/** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
object SuspendMarker {
    /**
     * Returned by a suspending call that has suspended.
     */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
