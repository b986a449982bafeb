package m3

import androidx.work.Logger
import androidx.work.impl.DefaultRunnableScheduler
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.WorkTimer

/**
 * WorkManager's WorkTimer under its R8 name (the library keeps its lock and timeout runnable
 * package-private), as the merged runnable app.callbacks.SwitchRunnable (kind 6) starts a timer: a
 * schedules the timeout runnables, b and c hold each timed work id's runnable and listener, both written
 * under the lock d; a(id) stops an id's timer. e is its log tag.
 */
class a0_2(@JvmField val a: DefaultRunnableScheduler) {
    @JvmField val b = HashMap<WorkGenerationalId, b_2>()

    @JvmField val c = HashMap<WorkGenerationalId, WorkTimer.TimeLimitExceededListener>()

    @JvmField val d = Any()

    fun a(id: WorkGenerationalId) {
        synchronized(d) {
            if (b.remove(id) != null) {
                Logger.get().debug(e, "Stopping timer for $id")
                c.remove(id)
            }
        }
    }

    /**
     * WorkTimer's timeout runnable (R8 name b_2): if the id's timer still stands when it fires, the
     * listener hears that the work ran out of time.
     */
    class b_2(private val timer: a0_2, private val id: WorkGenerationalId) : Runnable {
        override fun run() {
            synchronized(timer.d) {
                if (timer.b.remove(id) != null) {
                    timer.c.remove(id)?.onTimeLimitExceeded(id)
                } else {
                    Logger.get().debug(TAG, "Timer with $id is already marked as complete.")
                }
            }
        }

        private companion object {
            val TAG: String = Logger.tagWithPrefix("WrkTimerRunnable")
        }
    }

    companion object {
        @JvmField
        val e: String = Logger.tagWithPrefix("WorkTimer")
    }
}
