// Stand-in for Firestore's AsyncQueue (firebase-firestore is not served): work runs one task at a time on the
// queue's own thread; a delayed task is scheduled there and marked done when it runs.
package async

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class WorkQueue {
    @Volatile
    private var thread: Thread? = null

    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "FirestoreWorker").also { thread = it }
    }

    private val delayedTasks = ArrayList<DelayedTask>()

    /** Fails unless called on the queue's own thread. */
    fun verifyThread() {
        val current = Thread.currentThread()
        check(current === thread) {
            "We are running on the wrong thread. Expected to be on the AsyncQueue thread $thread but was $current"
        }
    }

    fun enqueueAfterDelay(delayMs: Long, runnable: Runnable): DelayedTask {
        val task = DelayedTask(runnable)
        synchronized(delayedTasks) { delayedTasks.add(task) }
        task.scheduled = executor.schedule({ task.run() }, delayMs, TimeUnit.MILLISECONDS)
        return task
    }

    inner class DelayedTask(val runnable: Runnable) {
        @Volatile
        var scheduled: ScheduledFuture<*>? = null

        val outer: WorkQueue get() = this@WorkQueue

        /** Cancels the task if it has not run yet. */
        fun cancel() {
            scheduled?.cancel(false)
            markDone()
        }

        fun markDone() {
            scheduled = null
            synchronized(delayedTasks) { delayedTasks.remove(this) }
        }

        internal fun run() {
            verifyThread()
            if (scheduled != null) {
                markDone()
                runnable.run()
            }
        }
    }
}
