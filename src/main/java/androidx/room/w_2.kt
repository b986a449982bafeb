package androidx.room

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Room's RoomTrackingLiveData under its R8 name (room-runtime keeps the class internal), as the merged
 * invalidation runnable (app.callbacks.SwitchRunnable, kind 5) reads it: l is the database, n whether the
 * query runs in a transaction, q the flag that marks the data invalid and t the runnable that runs the
 * query again; e() tells whether anything observes it.
 */
open class w_2(
    @JvmField val l: RoomDatabase,
    @JvmField val n: Boolean,
    @JvmField val t: Runnable,
) : LiveData<Any?>() {
    @JvmField val q = AtomicBoolean(true)

    fun e(): Boolean = hasActiveObservers()
}
