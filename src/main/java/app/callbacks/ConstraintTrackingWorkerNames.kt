package app.callbacks

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

// ConstraintTrackingWorker's private fields under their R8 names, as the merged runnables read
// them (WorkManager 2.9: lock, areConstraintsUnmet, future).

private fun ConstraintTrackingWorker.declaredField(name: String): java.lang.reflect.Field =
    ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The lock that guards the constraint state and the result future (R8 name b). */
internal val ConstraintTrackingWorker.b: Any
    get() = declaredField("lock").get(this)!!

/** Whether the constraints became unmet while the delegate was starting (R8 name c). */
internal val ConstraintTrackingWorker.c: Boolean
    get() = declaredField("areConstraintsUnmet").getBoolean(this)

/** The future that startWork() returned (R8 name d). */
@Suppress("UNCHECKED_CAST")
internal val ConstraintTrackingWorker.d: SettableFuture<ListenableWorker.Result>
    get() = declaredField("future").get(this) as SettableFuture<ListenableWorker.Result>

// CoroutineWorker's private fields under their R8 names (WorkManager 2.9: job a, future b).

/** The job that runs doWork (R8 name a). */
internal val androidx.work.CoroutineWorker.a: kotlinx.coroutines.CompletableJob
    get() = androidx.work.CoroutineWorker::class.java.getDeclaredField("job").apply { isAccessible = true }
        .get(this) as kotlinx.coroutines.CompletableJob

/** The future that startWork() returned (R8 name b). */
@Suppress("UNCHECKED_CAST")
internal val androidx.work.CoroutineWorker.b: SettableFuture<ListenableWorker.Result>
    get() = androidx.work.CoroutineWorker::class.java.getDeclaredField("future").apply { isAccessible = true }
        .get(this) as SettableFuture<ListenableWorker.Result>

/** Job.cancel(CancellationException?) under its R8 name. */
internal fun kotlinx.coroutines.Job.Z(cause: java.util.concurrent.CancellationException?) = cancel(cause)
