// Stand-in for the settable future of a background task runner (not served here), under the name
// app.work.ResultFuture that the app's R8 build gives it: a future its owner completes with a
// value or fails with an exception, and the task (TaskImpl) that completes it.
package app.work

import java.util.concurrent.CompletableFuture

class ResultFuture<V> : CompletableFuture<V>() {
    /** A unit of work whose outcome completes a [ResultFuture]. */
    interface Task

    class TaskImpl(@JvmField val owner: ResultFuture<Any?>) : Task

    fun fail(error: Throwable): Boolean = completeExceptionally(error)
}
