package sync

import java.util.concurrent.Executor

/** Executors of the sync callbacks. */
object SyncExecutors {
    /** Runs each task at once on the calling thread. */
    @JvmField
    val executor: Executor = Executor { it.run() }
}
