package app.callbacks

import com.google.android.material.tabs.TabLayout

// Library members under the names the merged classes of this package use; TabLayout.Tab's fields
// (a, e, f, h, i) and TabView's (a, e) are those in app/callbacks2/LibraryMemberNames.kt.

/** TabLayout.Tab.setText. */
internal fun TabLayout.Tab.b(text: CharSequence?): TabLayout.Tab = setText(text)

/** RoomDatabase's executors, by the getter names the merged code calls. */
internal fun androidx.room.RoomDatabase.getTransactionExecutor(): java.util.concurrent.Executor = transactionExecutor

internal fun androidx.room.RoomDatabase.getQueryExecutor(): java.util.concurrent.Executor = queryExecutor

/** WorkManager's Processor.startWork(token, extras) (R8 name j). */
internal fun androidx.work.impl.Processor.j(
    token: androidx.work.impl.StartStopToken,
    extras: androidx.work.WorkerParameters.RuntimeExtras?
): Boolean = startWork(token, extras)

/** DefaultRunnableScheduler's handler (R8 name a). */
internal val androidx.work.impl.DefaultRunnableScheduler.a: android.os.Handler get() = handler

/** ExoPlayer's ListenerSet.release (R8 name c). */
internal fun com.google.android.exoplayer2.util.ListenerSet<*>.c() = release()
