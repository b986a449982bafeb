package work

import androidx.work.ListenableWorker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture

/** WorkManager's WorkForegroundRunnable (asks a worker for its foreground info) as the merged code names it. */
typealias ForegroundInfoTask = WorkForegroundRunnable

// Its package-private fields (WorkManager 2.9: mFuture, mWorker), read by the merged runnable.

/** The future run() completes once the foreground info has been set. */
@Suppress("UNCHECKED_CAST")
val WorkForegroundRunnable.future: SettableFuture<Void>
    get() = WorkForegroundRunnable::class.java.getDeclaredField("mFuture").apply { isAccessible = true }
        .get(this) as SettableFuture<Void>

/** The worker asked for its foreground info. */
val WorkForegroundRunnable.worker: ListenableWorker
    get() = WorkForegroundRunnable::class.java.getDeclaredField("mWorker").apply { isAccessible = true }
        .get(this) as ListenableWorker
